/*
 * Predicate over auth events that passes only events of type LOGOUT.
 */
package app.navigation

import kotlin.jvm.functions.Function1
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

class LogoutEventFilter : Function1<AuthEvent, Boolean> {
    override fun invoke(event: AuthEvent): Boolean =
        event.eventType == AuthEvent.EventType.LOGOUT

    companion object {
        @JvmStatic
        val LOGOUT_FILTER = LogoutEventFilter()
    }
}
