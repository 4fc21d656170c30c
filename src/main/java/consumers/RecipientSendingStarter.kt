/*
 * Switches the view of the sent state into sending mode, hiding the recipient and showing the
 * sending progress indicator.
 */
package consumers

import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.RecipientWasSent

/**
 * Скрывает получателя и показывает прогресс отправки.
 */
internal class RecipientSendingStarter(
        private val sent: RecipientWasSent
) : () -> Unit {

    override operator fun invoke() {
        sent.view.apply {
            sendRecipientVisibility(false)
            showRecipientSendingProgress(true)
        }
    }
}
