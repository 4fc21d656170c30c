/*
 * Defines the two buttons of the authorization confirmation dialog. The decline button comes first
 * with id CANCEL, and the weighted primary accept button comes second with id OK.
 */
package auth.alert

import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.common.R

/**
 * Кнопки диалога авторизации.
 */
internal class ConfirmationButtonsProvider {
    companion object {
        /**
         * This is a lambda rather than a list, so each call builds new ButtonModel instances and
         * returns a new list.
         */
        val buttonsProvider = {
            listOf(
                ButtonModel(
                    id = ConfirmationButtonId.CANCEL,
                    text =
                    R.string.auth_common_decline,
                    idCacheKey = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_cancel
                ),
                ButtonModel(
                    id = ConfirmationButtonId.OK,
                    text =
                    R.string.auth_common_qr_yes,
                    style = primaryButtonStyle,
                    isWeighted = true,
                    idCacheKey = ru.gardetra.sbis.design.design_confirmation.R.id.confirmation_dialog_button_ok
                )
            )
        }
    }
}
