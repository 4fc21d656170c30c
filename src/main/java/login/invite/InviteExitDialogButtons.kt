/*
 * Builds the two buttons for the invite exit confirmation: cancel with default styling first, then
 * accept under the OK id with the danger style.
 */
package login.invite

import ru.gardetra.sbis.design.buttons.base.models.style.getDangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.R

/**
 * Being an object, one function instance is shared everywhere, but each call still creates a new
 * list.
 */
internal object InviteExitDialogButtons : () -> List<ButtonModel<ConfirmationButtonId>> {

    /**
     * Provides buttons for invite exit confirmation dialog.
     */
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> = listOf(
        ButtonModel(
            ConfirmationButtonId.CANCEL,
            R.string.auth_invite_exit_dialog_cancel
        ),
        ButtonModel(
            ConfirmationButtonId.OK,
            R.string.auth_invite_exit_dialog_accept,
            getDangerButtonStyle(),
            true
        )
    )
}
