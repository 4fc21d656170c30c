/*
 * Finishes email validation with the given code through the registration service, wrapping the
 * call in a trace section.
 */
package app.registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegistrationService

class EmailValidationFinisher(
    private val email: String,
    private val code: String
) {
    suspend operator fun invoke() {
        Trace.beginSection("InviteRegRepository#endEmailValidation")
        try {
            RegistrationService.finishEmailValidation(
                email,
                code,
            )
        } finally {
            Trace.endSection()
        }
    }
}
