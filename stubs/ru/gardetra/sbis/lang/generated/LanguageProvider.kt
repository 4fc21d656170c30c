// Stand-in for the native core's LanguageProvider: the interface languages the core knows.
package ru.gardetra.sbis.lang.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic
import standin.core.Cloud

@Keep
class LanguageProvider internal constructor() {
    /** Языки стенда: русский и английский. */
    private val languages = listOf(
        LanguageDescription("ru", "Русский", "RU", true),
        LanguageDescription("en", "English", "GB", true)
    )

    fun languageList(): ArrayList<LanguageDescription> = ArrayList(languages)

    /**
     * Текущая локаль: язык профиля вошедшего пользователя, иначе выбранная в настройках языка, иначе первая
     * поддерживаемая.
     */
    fun currentLocale(): String = Cloud.account(Cloud.lastAuthUser)?.locale?.ifBlank { null }
        ?: I18nSettings.language.ifBlank { I18nSettings.supported.firstOrNull() ?: "ru-RU" }

    fun currentCountry(): String = currentLocale().substringAfter("-", "")

    fun currentLanguageDescription(): LanguageDescription {
        val iso = currentLocale().substringBefore("-")
        return languages.firstOrNull { it.isoCode == iso } ?: languages.first()
    }

    fun getUnsupportedLanguageMessage(isoCode: String): UnsupportedLanguageMessage =
        UnsupportedLanguageMessage("Язык не поддерживается", "Язык $isoCode не поддерживается", "ОК")

    fun getDemoLocales(demoApp: String): ArrayList<LanguageDescription> = ArrayList(languages)

    companion object {
        private val service by lazy { LanguageProvider() }

        @JvmStatic
        fun instance(): LanguageProvider = service
    }
}
