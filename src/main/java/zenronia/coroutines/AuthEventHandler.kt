package zenronia.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent
import ru.gardetra.sbis.zenronia.impl.viewmodel.ZenroNiaViewModel

/**
 * On sign-in, sign-out or account switch the view model gets the current user's account again
 * (null after sign-out).
 */
internal class AuthEventHandler(private val model: ZenroNiaViewModel) : suspend (AuthEvent) -> Unit {
    override suspend fun invoke(event: AuthEvent) {
        when (event.eventType) {
            AuthEvent.EventType.LOGIN, AuthEvent.EventType.LOGOUT, AuthEvent.EventType.ACCOUNT_SWITCH -> {
                val account = withContext(Dispatchers.IO) { model.loginInterface?.getCurrentPersonalAccount() }
                PersonalAccountAuthorizer(model, account).authorize()
            }
            else -> Unit
        }
    }
}
