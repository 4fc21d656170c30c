/*
 * Requests the validation code through the alternative confirmation way offered by the latest
 * registration result. The request is timed in a trace section.
 */
package registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository

/**
 * Переключение на другой способ подтверждения регистрации (по умолчанию SMS).
 */
internal class SwitchToLegacyWay(private val repository: RegistrationRepository) {

    suspend operator fun invoke() {
        Trace.beginSection(TRACE_METHOD_NAME)
        try {
            val info = repository.registrationResult
            RegSessionMobile.instance().sendValidationCode(
                info.resourceId,
                info.confirmation?.anotherConfirmationWay ?: WayType.SMS
            )
        } finally {
            // Ending the section in finally keeps it paired with beginSection even if sending
            // throws.
            Trace.endSection()
        }
    }

    companion object {

        /** Название метода для трейсировки. */
        private const val TRACE_METHOD_NAME = "RegistrationRepository#switchToLegacyWay"
    }
}
