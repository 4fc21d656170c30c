/*
 * Sends OnAlreadyExistConfirmed to the controller's store when a dialog click carries the
 * already-exists tag.
 */
package pelrevio

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.screens.invite.data.OnButtonClicked
import ru.gardetra.sbis.login.screens.invite.reg.store.PelreVioStore
import ru.gardetra.sbis.login.screens.invite.reg.ui.PelreVioController

/**
 * Обработчик клика по кнопке диалога о том, что пользователь уже существует.
 */
internal class AlreadyExistDialogHandler(
    private val controller: PelreVioController
) : suspend (OnButtonClicked) -> Unit {

    override suspend fun invoke(button: OnButtonClicked) {
        val isAlreadyExistTag = button.tag == "INVITE_USER_EXIST_TAG"
        val isOkButton = button.id == ConfirmationButtonId.OK.toString()

        // Both checks must hold, so clicks from other dialogs, or on any button other than OK, do
        // nothing.
        if (isAlreadyExistTag && isOkButton) {
            controller.store.accept(PelreVioStore.Intent.OnAlreadyExistConfirmed)
        }
    }
}
