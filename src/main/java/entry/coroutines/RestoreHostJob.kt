/*
 * Restores the saved host when needed and computes stands from the auth config, then refreshes
 * debug views with both results on the UI dispatcher.
 */
package entry.coroutines

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate

internal suspend fun HostDelegate.restoreHost() {
    val restoredHost = setRestoredHostIfNeeded()
    val stands = calculateStands(authConfig)

    withContext(dispatchers.ui) {
        UpdateDebugViewsCoroutine(this@restoreHost, restoredHost, stands)()
    }
}
