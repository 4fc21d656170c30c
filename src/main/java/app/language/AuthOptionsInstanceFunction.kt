/*
 * Wraps the AuthOptions companion as a no-argument function returning its instance.
 */
package app.language

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions

class AuthOptionsInstanceFunction(private val receiver: AuthOptions.Companion) : () -> Any? {
  override fun invoke(): Any? = receiver.instance()
}
