/*
 * Acts as the state while a code request is in flight: it waits for the result or the error routed
 * to it through Automate.state. On success it moves to "recipient was sent" and opens the code
 * dialog; on failure it returns to recipient waiting and passes the error to the view. Both paths
 * cancel the delayed progress display and re-enable the controls. Only release is also supported,
 * so reset events are ignored while sending.
 */
package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.disposables.SerialDisposable

import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ReleaseAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate

/**
 * Состояние при отправке получателя
 *
 * @property stateSwitcher переключатель состояний
 * @property view View
 * @property progressDelayDisposable Задержка перед показом результата
 *
 */
internal class RecipientSending(
    private val defaultActions: DefaultActions,
    private val stateSwitcher: StateSwitcher,
    private val view: ViewDelegate,
    private val progressDelayDisposable: SerialDisposable
) : State, ReleaseAction, CompleteAction, ErrorAction {

    /**
     * Social buttons stay disabled here, unlike the success path, which enables them.
     */
    override fun error(t: Throwable) {
        stateSwitcher.switchToRecipientWaiting()

        with(view) {
            recipientInputEnabled(true)

            sendRecipientEnability(true)
            // If the request fails within the progress delay, clearing this keeps the spinner from
            // appearing after the error.
            progressDelayDisposable.set(null)
            sendRecipientVisibility(true)
            showRecipientSendingProgress(false)
            socialButtonsEnability(false)

            error(t)
        }
    }

    /**
     * The result passes unchanged to showCheckCodeDialog; both request paths shown here pass Unit.
     */
    override fun requestCompleted(result: Any) {
        stateSwitcher.switchToRecipientWasSent()

        with(view) {
            recipientInputEnabled(true)

            progressDelayDisposable.set(null)
            sendRecipientVisibility(true)
            sendRecipientEnability(true)
            showRecipientSendingProgress(false)
            socialButtonsEnability(true)

            showCheckCodeDialog(result)
        }
    }

    /**
     * Handled by DefaultActions, which switches to released and cancels all pending work.
     */
    override fun release() = defaultActions.release()
}
