package registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError

/**
 * Проверить, доступен ли переданный номер телефона.
 *
 * @throws PhoneBusyError В случае, когда номер телефона уже занят.
 */
internal class PhoneAvailabilityScoped(private val validateNumber: Boolean,
									   private val phone: String) {
	/**
	 * Runs the same checks as PhoneAvailabilityCheck, inside a trace section that closes even when
	 * PhoneBusyError is thrown.
	 */
	suspend operator fun invoke() {
		Trace.beginSection("RegistrationRepository#isPhoneAvailableScoped")
		try {
			if (validateNumber) {
				RegistrationService.checkPhoneNumber(phone)
			}
			RegistrationService.checkPhoneAvailability(phone)
					.takeIf { it } ?: throw PhoneBusyError(phone)
		} finally {
			Trace.endSection()
		}
	}
}
