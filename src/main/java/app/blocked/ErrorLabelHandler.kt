/*
 * Shows the message of each BlockedStore error label through the controller's router; because it
 * suspends, callers must run it in a coroutine.
 */
package app.blocked

import ru.gardetra.sbis.login.screens.blocked.store.BlockedStore
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController

internal class ErrorLabelHandler(
    private val controller: BlockedController
) {
    suspend fun handle(value: BlockedStore.ErrorLabel) {
        controller.router.showMessage(value.message)
    }
}
