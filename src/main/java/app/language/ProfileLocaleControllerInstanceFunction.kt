/*
 * Turns the ProfileLocaleController companion into a zero-argument function returning its
 * instance.
 */
package app.language

import ru.gardetra.sbis.profiles.generated.ProfileLocaleController

class ProfileLocaleControllerInstanceFunction(private val receiver: ProfileLocaleController.Companion) : () -> Any? {
  override fun invoke(): Any? = receiver.instance()
}
