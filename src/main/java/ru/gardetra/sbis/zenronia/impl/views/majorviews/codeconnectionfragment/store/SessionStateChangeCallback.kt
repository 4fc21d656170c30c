/*
 * On each session-state event it launches a coroutine in the executor's scope that finds this
 * screen's session in model.sessionStates. It dispatches that session's state, then, only when a
 * sessionId is set, the operator details built from that session's user info.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.mobile.zenronia.generated.OnSessionStateChangeCallback
import ru.gardetra.sbis.mobile.zenronia.generated.SessionInfo
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.views.operators.OperatorsItem

/**
 * Колбэк ожидает событий от сервиса, сообщающих, что состояние сессии изменилось.
 */
internal class SessionStateChangeCallback(
    private val executor: CodeConnectionExecutor
) : OnSessionStateChangeCallback(CALLBACK_NAME) {

    override fun onEvent(model: ClientWindowModel) {
        executor.scope.launch {
            val sessionState: SessionInfo? = model.sessionStates[executor.sessionId]
            // A missing entry for the session is reported as IDLE rather than ignored.
            when (sessionState) {
                null -> executor.dispatch(Message.ChangeStateMessage(SessionState.IDLE))
                else -> executor.dispatch(Message.ChangeStateMessage(sessionState.state))
            }
            // Without a sessionId no operator message is sent; with one but no entry or no
            // userInfo, a null operator is dispatched.
            executor.sessionId?.let { id ->
                val operatorsItem: OperatorsItem? =
                    model.sessionStates[id]?.userInfo?.let { userInfo ->
                        with(userInfo) {
                            // Built from userInfo: photoUrl, last and first name split from
                            // fullName, and companyName as the company title.
                            OperatorsItem(
                                photoUrl = photoUrl,
                                operatorLastName = fullName.lastName,
                                operatorFirstName = fullName.firstName,
                                operatorCompanyTitle = companyName
                            )
                        }
                    }
                executor.dispatch(Message.SetOperatorInfoMessage(operatorsItem))
            }
        }
    }

    private companion object {
        /** Имя колбека. */
        const val CALLBACK_NAME = "CodeConnectionController-OnSessionStateChangeCallback"
    }
}
