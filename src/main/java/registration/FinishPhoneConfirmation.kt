/*
 * Finishes phone confirmation by sending the entered code, together with the current session's
 * resource id, to the session service inside a trace section.
 */
package registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository

/**
 * Завершить подтверждение телефона.
 *
 * @return true в случае успеха.
 */
internal class FinishPhoneConfirmation(private val repository: RegistrationRepository,
                                       private val confirmationCode: String) {
	suspend operator fun invoke(): Boolean {
		Trace.beginSection("RegistrationRepository#finishPhoneConfirmation")
		try {
			// Read from the result that begin-registration stores in the repository.
			val resourceId = repository.registrationResult.resourceId
			return RegSessionMobile.instance().finishConfirmation(resourceId, confirmationCode)
		} finally {
			Trace.endSection()
		}
	}
}
