/*
 * Passes a pin id to the checker's isPinSetChannel through sendAndClose.
 */
package app.login.auth

import kotlinx.coroutines.channels.Channel
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker

class PinSetSender(private val pinId: Long, private val checker: PinPolicyBeforeAuthChecker) {

    suspend operator fun invoke() {
        // A pin id of -1 is sent as null, and any other value is sent unchanged: 42 sends 42.
        val pinIdOrNull = if (pinId == -1L) null else pinId
        @Suppress("UNCHECKED_CAST")
        checker.sendAndClose(checker.isPinSetChannel as Channel<Any?>, pinIdOrNull)
    }
}
