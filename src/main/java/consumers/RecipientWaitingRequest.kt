/*
 * Runs the request delegate for the recipient and reports the outcome to whatever state the
 * automaton holds when the request ends.
 */
package consumers

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.CompleteAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.ErrorAction
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states.RecipientWaiting

/**
 * Запускает запрос через делегат и передаёт результат текущему состоянию автомата.
 */
internal class RecipientWaitingRequest(
    private val waiting: RecipientWaiting,
    private val recipient: String
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The state is read after begin returns, so the outcome reaches it only if that state
        // implements CompleteAction or ErrorAction, and is otherwise dropped.
        runCatching { waiting.requestDelegate.begin(recipient) }
            .onSuccess { (waiting.automate.state as? CompleteAction)?.requestCompleted(it) }
            .onFailure { (waiting.automate.state as? ErrorAction)?.error(it) }
    }

}
