/*
 * Registers the phone for validation under the current temp sid. The returned confirmation id is
 * saved in the prefs, where later confirmation steps read it.
 */
package auth2

import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService

internal class SetValidationPhoneAction(private val phone: String, private val service: AuthenticationService) : () -> Any? {

    override operator fun invoke(): Any? {
        service.getPrefs().currentConfirmationId = RegistrationService.setValidationPhone(
            service.getPrefs().currentTempSid,
            phone
        )
        return Unit
    }
}
