/*
 * Applies a custom host address on the IO dispatcher, then refreshes debug views for the custom
 * host.
 */
package entry.coroutines

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate
import ru.gardetra.sbis.network_native.httpclient.Server

import timber.log.Timber

internal suspend fun HostDelegate.changeHostWithLog(address: String) {
    // Failures from either step are logged and swallowed rather than thrown to the caller.
    runCatching {
        withContext(dispatchers.io) {
            setCustomHost(address)
        }
        dispatchDebugViews(Server.Host.CUSTOM)
    }.onFailure { Timber.d("TAG: host changing error: $it") }
}
