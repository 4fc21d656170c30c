/*
 * Confirms the current recovery session through the auth service using the stored confirmation id,
 * and returns the service's boolean answer.
 */
package passwordrecovery

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository

class ConfirmAction (
        private val repository: PasswordRecoveryRepository
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return AuthService.instance()
                .confirm(confirmationId = repository.prefs.currentConfirmationId)
    }
}
