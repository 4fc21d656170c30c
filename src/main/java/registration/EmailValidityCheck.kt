package registration

import ru.gardetra.sbis.auth_register.generated.RegistrationService

/**
 * Проверить емейл.
 *
 * @return true если емейл валиден.
 */
internal class EmailValidityCheck(private val email: String) : () -> Any {
	/**
	 * Returns the service result unchanged, typed as Any.
	 */
	override fun invoke() = RegistrationService.isEmail(email)
}
