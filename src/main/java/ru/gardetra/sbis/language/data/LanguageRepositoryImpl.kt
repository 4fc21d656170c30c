package ru.gardetra.sbis.language.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.Locale
import app.language.LanguageListLoader
import app.language.LocaleLoader
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

/**
 * Репозиторий данных о языках
 */
internal class LanguageRepositoryImpl(
    private val prefs: Prefs,
    internal val languageService: LanguageService
) : LanguageRepository {

    /**
     * Возвращает доступные локали
     */
    override suspend fun getLocales(): List<Language> {
        // The loader gets this repository as its receiver and runs on the IO dispatcher.
        return withContext(Dispatchers.IO, LanguageListLoader(this))
    }

    /**
     * Возвращаем иммутабельный LiveData, через который получаем изменения языка приложения
     */
    override fun getLangNameLiveData(): LiveData<String> {
        return prefs.getLangNameLiveData()
    }

    /**
     * Возвращаем последнею выбранную локаль
     */
    override fun getCurrentLocale(): String = prefs.currentLang

    /**
     * Возвращаем последнюю выбранную страну
     */
    override fun getCurrentCountry(): String = prefs.currentCountry

    /**
     * Возвращаем последнее выбранное название языка
     */
    override fun getCurrentLanguage(): String = prefs.currentLangName

    /**
     * Возвращает текущий язык
     */
    override fun getCurrentRepositoryLanguage(): Language = languageService.currentLanguage()

    /**
     * Возвращает список локалей для демо-приложения
     */
    override suspend fun getDemoLocales(demoApplication: String): List<Language> =
        languageService.getDemoLocales(demoApplication)

    /**
     * Возвращает последнею выбранную локаль
     */
    override fun getLastLocale(): String = prefs.currentLang

    /**
     * Возвращает сообщение о неподдерживаемом языке
     */
    override fun getUnsupportedLanguageMessage(isoCode: String): LanguageMessage {
        return languageService.getUnsupportedMessage(isoCode)
    }

    /**
     * Устанавливаем последнею выбранную локаль
     */
    override fun updateLastLocale(locale: String) {
        prefs.currentLang = locale
        // Only the part before the first "-" is looked up, e.g. "en-US" -> "en".
        prefs.currentLangName = findLanguageName(locale.split("-").first())
    }

    /**
     * Устанавливаем последнею выбранную локаль
     */
    override fun setNewLocale(locale: String) {
        prefs.currentLang = locale
        // Unlike updateLastLocale, the whole string is looked up, so the name is empty unless some
        // code equals it exactly.
        prefs.currentLangName = findLanguageName(locale)
        // Prefs are written first and the service is told last.
        languageService.setCurrentLocale(locale, null)
    }

    /**
     * Устанавливаем последнею выбранную локаль
     */
    override fun setNewLocaleSilently(locale: Locale) {
        // The language service is not updated here, only the stored code and name.
        prefs.currentLang = locale.language
        // displayLanguage is in the default locale. Only its first letter is capitalized with the
        // target locale's rules, e.g. under a Russian default, Locale("en") gives "английский" ->
        // "Английский".
        prefs.currentLangName = locale.displayLanguage.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(locale) else it.toString()
        }
    }

    /**
     * Находит имя языка для указанной локали
     * или возвращает пустую строку, если язык не найден.
     */
    internal fun findLanguageName(locale: String): String {
        val languageList = languageService.languageList()
        // Exact, case-sensitive match; the first match wins, and a miss gives "".
        val currentLanguage = languageList.firstOrNull { it.code == locale }
        return currentLanguage?.name ?: ""
    }

    override fun languageSubscription(): Flow<String> = languageService.languageSubscription()

    override fun syncLocale() {
        prefs.currentLang = languageService.currentLanguageIso()
        prefs.currentCountry = languageService.currentCountryIso()
        prefs.currentLangName = languageService.currentLanguage().name
        // runBlocking blocks the calling thread until the LocaleLoader block finishes, and that
        // block runs only after the prefs above are synced from the service.
        runBlocking(block = LocaleLoader(this))
    }

}
