package registration

import ru.gardetra.sbis.auth_register.generated.RegistrationService

/**
 * Проверить валидность имени пользователя.
 *
 * @return Валидность имени.
 */
internal class NameValidityCheck(private val name: String) : () -> Any {
	/**
	 * Only the isValid flag of the check result is returned.
	 */
	override fun invoke() = RegistrationService.checkName(name).isValid
}
