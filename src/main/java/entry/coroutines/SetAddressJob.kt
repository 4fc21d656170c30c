/*
 * Passes address text to the host interactor's justSetAddress and does nothing else.
 */
package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate

internal suspend fun HostDelegate.setAddress(text: String) {
    hostInteractor.justSetAddress(text)
}
