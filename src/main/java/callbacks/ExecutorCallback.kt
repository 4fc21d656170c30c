package callbacks

import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.LoginLogoutUserAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentExecutor

/**
 * Callback of a store executor chosen by [kind].
 */
internal class ExecutorCallback(private val executor: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // An auth event: the main screen reloads the device buttons and the user's photo.
            3 -> when ((value as AuthEvent).eventType) {
                AuthEvent.EventType.LOGIN, AuthEvent.EventType.LOGOUT, AuthEvent.EventType.ACCOUNT_SWITCH ->
                    (executor as MajorFragmentExecutor).executeAction(LoginLogoutUserAction)
                else -> Unit
            }
            else -> throw IllegalArgumentException("ExecutorCallback: no case $kind")
        }
    }
}
