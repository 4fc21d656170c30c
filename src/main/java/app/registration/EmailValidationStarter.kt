/*
 * Starts email validation for an address through the registration service inside a trace section,
 * returning whatever the service call returns.
 */
package app.registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegistrationService

class EmailValidationStarter(
    private val email: String
) {
    suspend operator fun invoke() = run {
        Trace.beginSection("InviteRegRepository#startEmailValidation")
        try {
            RegistrationService.startEmailValidation(email)
        } finally {
            Trace.endSection()
        }
    }
}
