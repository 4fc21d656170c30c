/*
 * Completes password recovery with the given code and the confirmation id held in the repository
 * prefs, returning the service result unchanged.
 */
package passwordrecovery

import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository

class CompleteRecoveryAction(
        private val code: String,
        private val repository: PasswordRecoveryRepository
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The id is read at call time, so RequestRecoveryAction must have stored it first.
        return PwdRecoveryService.completePasswordRecovery(
                code,
                repository.prefs.currentConfirmationId,
                false
        )
    }
}
