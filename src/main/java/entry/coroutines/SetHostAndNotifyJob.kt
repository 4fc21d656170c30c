/*
 * Applies a host and optional address on the IO dispatcher, refreshes debug views, then notifies
 * if needed; any failure is logged, not thrown.
 */
package entry.coroutines

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate
import ru.gardetra.sbis.network_native.httpclient.Server

import timber.log.Timber

internal suspend fun HostDelegate.setHostAndNotify(host: Server.Host, address: String?) {
    runCatching {
        withContext(dispatchers.io) {
            setHostWithAddress(host, address)
        }
        // Runs only after the host change succeeded, back on the caller's dispatcher.
        dispatchDebugViews(host)
        notifyIfNeeded()
    }.onFailure { Timber.d("TAG: host changing error: $it") }
}
