/*
 * Registers the phone for validation under the stored temp sid, then saves the returned
 * confirmation id in prefs for later confirmation steps. It always returns Unit.
 */
package auth

import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.common.entry.data.service.AuthenticationService

internal class SetValidationPhoneAction(private val phone: String, private val service: AuthenticationService) : () -> Any? {

    override operator fun invoke(): Any? {
        service.prefs.currentConfirmationId = RegistrationService.setValidationPhone(
            service.prefs.currentTempSid,
            phone
        )
        return Unit
    }
}
