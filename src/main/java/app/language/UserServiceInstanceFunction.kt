/*
 * Wraps the IUserService companion as a function returning its instance.
 */
package app.language

import ru.gardetra.sbis.user_service.generated.IUserService

class UserServiceInstanceFunction(private val receiver: IUserService.Companion) : () -> Any? {
  override fun invoke(): Any? = receiver.instance()
}
