/*
 * Applies a preset host, then refreshes debug views for it.
 */
package entry.coroutines

import kotlinx.coroutines.rx2.await

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate
import ru.gardetra.sbis.network_native.httpclient.Server

internal suspend fun HostDelegate.setHostAndDispatch(host: Server.Host) {
    // Null means no custom address; if the Rx call fails, await throws and dispatchDebugViews is
    // skipped.
    hostInteractor.setHost(host, null).await()
    dispatchDebugViews(host)
}
