/*
 * Exposes the LanguageProvider companion's instance through a zero-argument function call.
 */
package app.language

import ru.gardetra.sbis.lang.generated.LanguageProvider

class LanguageProviderInstanceFunction(private val receiver: LanguageProvider.Companion) : () -> Any? {
  override fun invoke(): Any? = receiver.instance()
}
