/*
 * Adapts the AuthService companion into a zero-argument function yielding its instance.
 */
package app.language

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService

class AuthServiceInstanceFunction(private val receiver: AuthService.Companion) : () -> Any? {
  override fun invoke(): Any? = receiver.instance()
}
