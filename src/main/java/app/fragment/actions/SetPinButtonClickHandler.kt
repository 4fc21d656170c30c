/*
 * Turns dialog button clicks into SetPinStore intents: the completion tag reports the PIN as fully
 * set, and the logout confirmation tag requests logout only when OK was pressed.
 */
package app.fragment.actions

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.lock.screens.main.ui.utils.OnButtonClickedEvent
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinController

internal class SetPinButtonClickHandler(private val controller: SetPinController) {

    suspend operator fun invoke(event: OnButtonClickedEvent) {
        // Any other tag or button is ignored.
        when {
            event.tag == "LOCK_CODE_SET_COMPLETE_TAG" ->
                controller.store.accept(SetPinStore.Intent.OnPinCompletelySet)

            event.tag == "CONFIRM_LOGOUT_AND_CLEAR_PIN" && event.id == ConfirmationButtonId.OK.toString() ->
                controller.store.accept(SetPinStore.Intent.LogoutRequested)
        }
    }
}
