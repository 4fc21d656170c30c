/*
 * Starts phone validation for a number through the registration service, passing the invitation
 * access token, inside a trace section, and returns the service's result.
 */
package app.registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegistrationService

class PhoneValidationStarter(
    private val phone: String,
    private val invitationAccessToken: String
) {
    suspend operator fun invoke() = run {
        Trace.beginSection("InviteRegRepository#startPhoneValidation")
        try {
            RegistrationService.startPhoneValidation(
                phone,
                invitationAccessToken,
            )
        } finally {
            Trace.endSection()
        }
    }
}
