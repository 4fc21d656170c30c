/*
 * Asks the recovery service to start password recovery for a login, and returns the phone and
 * email it reports. Each call also stores the returned resource id as the current confirmation id
 * in the repository's prefs.
 */
package passwordrecovery

import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.auth_register.generated.RecoveryPasswordResult
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryWays
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType

class RequestRecoveryAction(
        private val login: String,
        private val recipientType: RecipientType,
        private val repository: PasswordRecoveryRepository
) : Function0<PasswordRecoveryWays> {
    override fun invoke(): PasswordRecoveryWays {
        // Every recipient type except UNKNOWN is sent with the hash flag set to true.
        val hasPasswordChangeHash = recipientType != RecipientType.UNKNOWN
        val result: RecoveryPasswordResult =
                PwdRecoveryService.recoveryPassword(
                        login,
                        hasPasswordChangeHash,
                        repository.recoveryWaysMapper.map(recipientType)
                ).also {
                    repository.prefs.run {
                        // Throws if the service returns no resource id, so nothing is stored and
                        // no result is built.
                        currentConfirmationId = it.resourceId!!
                    }
                }
        return PasswordRecoveryWays(
                phone = result.phone,
                email = result.email
        )
    }
}
