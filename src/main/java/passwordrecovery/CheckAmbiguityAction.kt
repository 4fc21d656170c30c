/*
 * Asks the recovery service whether the entered data is ambiguous and throws AmbiguityError when
 * it is.
 */
package passwordrecovery

import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.login.screens.recovery.host.data.AmbiguityError

class CheckAmbiguityAction(
        private val data: String
) : Function0<Unit> {
    override fun invoke() {
        val ambiguity: Boolean? = PwdRecoveryService.checkDataAmbiguity(data)
        // A null answer counts as ambiguous, so only an explicit false returns normally.
        if (ambiguity ?: true) {
            throw AmbiguityError(data)
        }
    }
}
