/*
 * Deferred check that, when invoked, asks the registration service whether the held login is free.
 */
package registration

import ru.gardetra.sbis.auth_register.generated.RegistrationService

/**
 * Проверить, доступен ли переданный логин.
 */
internal class LoginAvailabilityCheck(private val login: String) : () -> Any {
	override fun invoke() = RegistrationService.checkLoginAvailability(login)
}
