/*
 * Finishes phone validation with the given code through the registration service, inside a trace
 * section that is closed even when the call throws.
 */
package app.registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegistrationService

class PhoneValidationFinisher(
    private val phone: String,
    private val code: String
) {
    suspend operator fun invoke() {
        Trace.beginSection("InviteRegRepository#endPhoneValidation")
        try {
            RegistrationService.finishPhoneValidation(
                phone,
                code,
            )
        } finally {
            Trace.endSection()
        }
    }
}
