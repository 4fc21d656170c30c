package app.language

import ru.gardetra.sbis.language_impl.ControllerLanguageServiceImpl
import ru.gardetra.sbis.toolbox_decl.language.Language

/**
 * Загрузчик языков с сервиса
 *
 * @param service сервис, котрый даст список языков.
 * @param locale локаль для построения списка языков
 * @constructor Create SupportedLanguagesLoader
 */
class SupportedLanguagesLoader(
    private val service: ControllerLanguageServiceImpl,
    private val locale: String
) {

  /**
   * Only the enabled flag comes from the service entry; the fourth argument is always false.
   */
  suspend fun load(): List<Language> =
      service.authOptionsService
          .supportedLanguages(locale)
          .map { Language(it.name, it.isoCode, it.flag, false, it.enabled) }
}
