/*
 * Asks the registration session to send the validation code again by e-mail for the resource of
 * the latest registration result. The call runs inside a trace section.
 */
package registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository

/**
 * Повторно отправляет код подтверждения на e-mail.
 */
internal class ResendEmailCode(private val repository: RegistrationRepository) {

    /**
     * No result is checked, and any exception from the session call passes to the caller.
     */
    suspend operator fun invoke() {
        Trace.beginSection(TRACE_METHOD_NAME)
        try {
            val info = repository.registrationResult
            RegSessionMobile.instance().sendValidationCode(
                info.resourceId, WayType.EMAIL
            )
        } finally {
            // Closing the section in finally keeps begin and end paired when sending throws.
            Trace.endSection()
        }
    }

    companion object {

        private const val TRACE_METHOD_NAME = "RegistrationRepository#sendEmailAgain"
    }
}
