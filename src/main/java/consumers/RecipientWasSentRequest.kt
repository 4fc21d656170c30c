/*
 * Repeats the recipient request from the sent state and reports its outcome to the automaton's
 * state when the request ends.
 */
package consumers

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.RecipientWasSent

/**
 * Запускает повторный запрос через делегат и передаёт результат текущему состоянию автомата.
 */
internal class RecipientWasSentRequest(
        private val sent: RecipientWasSent,
        private val recipient: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Success goes to requestCompleted and failure to error, each only if the current state
        // implements the matching interface; otherwise the outcome is dropped.
        runCatching { sent.requestDelegate.begin(recipient) }
                .onSuccess { (sent.automate.state as? CompleteAction)?.requestCompleted(it) }
                .onFailure { (sent.automate.state as? ErrorAction)?.error(it) }
    }

}
