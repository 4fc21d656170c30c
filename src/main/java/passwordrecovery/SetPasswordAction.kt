/*
 * Passes the stored confirmation id, auth type, login and new password to the service's
 * set-recovered-password call.
 */
package passwordrecovery

import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository

class SetPasswordAction(
        private val repository: PasswordRecoveryRepository,
        private val authType: Int,
        private val login: String,
        private val password: String
) : Function0<Unit> {
    override fun invoke() {
        // Any value the call returns is discarded, so invoke returns only Unit.
        PwdRecoveryService.setRecoveredPasswordWithAuth(
                repository.prefs.currentConfirmationId,
                authType,
                login,
                password
        )
    }
}
