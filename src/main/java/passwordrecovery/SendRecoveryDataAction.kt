/*
 * Asks the service to send recovery data to the chosen recipient kind for the current confirmation
 * id.
 */
package passwordrecovery

import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType

class SendRecoveryDataAction(
        private val recipientType: RecipientType,
        private val repository: PasswordRecoveryRepository
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The recipient type is sent as its enum ordinal, so reordering RecipientType constants
        // changes the value the service receives.
        return PwdRecoveryService.sendPasswordRecoveryData(
                recipientType.ordinal,
                repository.prefs.currentConfirmationId
        )
    }
}
