/*
 * Reports the device's primary locale and the supported language list to I18nSettings.
 */
package ru.gardetra

import android.content.Context
import androidx.annotation.Keep
import java.util.Locale
import ru.gardetra.sbis.app_lang.AppLanguage
import ru.gardetra.sbis.lang.generated.I18nSettings

@Keep
class Modulei18nInitializer {

    companion object {

        @JvmStatic
        fun init(context: Context) {
            val locale : Locale = context.resources.configuration.locales[0]

            var language = ArrayList<String>(1).apply {
                // Builds a tag such as "ru-RU" from the first configured locale; a locale without
                // a country yields "ru-".
                add(locale.language + "-" + locale.country)
            }

            // Supported languages come from AppLanguage unless its list is empty, in which case
            // en-US and ru-RU are used.
            AppLanguage.languages.apply { if(this.isNotEmpty()) I18nSettings.setSupported(this) else I18nSettings.setSupported(
                arrayListOf("en-US", "ru-RU")) }

            I18nSettings.setLanguage(language)
        }
    }
}
