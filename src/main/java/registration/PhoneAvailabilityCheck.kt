package registration

import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneBusyError

/**
 * Проверить, доступен ли переданный номер телефона.
 *
 * @throws PhoneBusyError В случае, когда номер телефона уже занят.
 */
internal class PhoneAvailabilityCheck(private val validateNumber: Boolean,
													   private val phone: String): () -> Unit {
	override fun invoke() {
		// The format check runs only on request, and always before the availability check.
		if (validateNumber) {
			RegistrationService.checkPhoneNumber(phone)
		}
		// A false result becomes PhoneBusyError, and true returns normally.
		RegistrationService.checkPhoneAvailability(phone)
			.takeIf { it } ?: throw PhoneBusyError(phone)
	}
}
