/*
 * Forwards an error to the automaton's current state when that state implements ErrorAction.
 */
package consumers

import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.RecipientWasSent

/**
 * Передаёт ошибку текущему состоянию автомата, если оно её обрабатывает.
 */
internal class RecipientWasSentErrorHandler(
        private val sent: RecipientWasSent
) : (Throwable) -> Unit {

    /**
     * If the state is of any other type, the error is dropped.
     */
    override operator fun invoke(error: Throwable) {
        (sent.automate.state as? ErrorAction)?.error(error)
    }
}
