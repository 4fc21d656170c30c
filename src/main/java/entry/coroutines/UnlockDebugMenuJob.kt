/*
 * Unlocks the debug menu by calling the delegate's unlock-and-notify step.
 */
package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate

internal suspend fun HostDelegate.unlockDebugMenu() {
    unlockDebugMenuAndNotify()
}
