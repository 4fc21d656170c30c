/*
 * Serves language data from a fixed in-memory list and keeps the chosen language in
 * SharedPreferences under CURRENT_LANG as a prefix such as "en". findCurrentLanguage matches that
 * prefix against each entry's code and falls back to "ru" when nothing is stored. setCurrentLocale
 * writes the prefix, and the current language, country and list marks are all derived from it. The
 * subscription never emits, and the user-locale update does nothing.
 */
package ru.gardetra.sbis.language.data

import android.content.SharedPreferences
import app.language.LocalLangPrefsProvider
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService

internal class LocalLanguageServiceImpl : LanguageService {

    companion object {
        private const val CURRENT_LANG = "CURRENT_LANG"
    }

    /**
     * Built on first access, so no preferences are opened until a method needs the stored
     * language.
     */
    private val preferences: Lazy<SharedPreferences> = lazy(LocalLangPrefsProvider)

    private val languages = listOf(
        Language("Русский", "ru-RU", "RU", false, true),
        Language("English", "en-US", "EN", false, true),
        Language("Қазақ тілі", "kk-KZ", "KK", false, true),
        Language("Français", "fr-FR", "FR", false, true),
        Language("O\u02bbzbek", "oz-OZ", "OZ", false, true),
        Language("اللغة العربية", "ar-AR", "AR", false, false),
        Language("\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9", "he-HE", "HE", false, false),
        Language("Беларуская", "be-BE", "BE", false, false),
        Language("Български", "bg-BG", "BG", false, false),
        Language("T\u043e\u04b7\u0438\u043a\u04e3", "tg-TG", "TG", false, false),
        Language("Українська", "uk-UK", "UK", false, false),
        Language("Az\u0259rbaycan dili", "az-Az", "AZ", false, false),
        Language("Dansk", "da-DA", "DA", false, false),
        Language("Deutsch", "de-DE", "DE", false, false),
        Language("Español", "es-ES", "ES", false, false),
    )

    /**
     * Takes the first entry whose code contains the stored value, so "fr" selects "fr-FR"; if no
     * entry matches, first throws NoSuchElementException.
     */
    private fun findCurrentLanguage(): Language = languages.first { language ->
        val currentLangCode = preferences.value
            .getString(CURRENT_LANG, "ru")!!

        return@first language.code.contains(currentLangCode)
    }

    /**
     * Keeps the part before the dash, so "kk-KZ" gives "kk".
     */
    override fun currentLanguageIso(): String =
        findCurrentLanguage().code.split("-").first()

    override fun currentLanguage(): Language = findCurrentLanguage()

    override fun updateCurrentUserLocale(userUuid: UUID) { /* NOP */ }

    /**
     * Keeps the part after the last dash, so "kk-KZ" gives "KZ".
     */
    override fun currentCountryIso(): String =
        findCurrentLanguage().code.split("-").last()

    /**
     * Only the entry whose code equals the current one gets isCurrent = true. The stored value is
     * re-read for every element.
     */
    override fun languageList(): List<Language> =
        languages.map { language ->
            if (language.code == findCurrentLanguage().code) {
                return@map language.copy(isCurrent = true)
            }

            return@map language
        }

    /**
     * Returns the whole list for any demoApp, without the isCurrent mark that languageList adds.
     */
    override suspend fun getDemoLocales(demoApp: String): List<Language> = languages

    override fun languageSubscription(): Flow<String> = emptyFlow()

    override fun setCurrentLocale(locale: String, userUuid: UUID?) {
        // Accepts either a full code or its prefix, because matching is by containment; userUuid
        // is ignored.
        val currentLanguage = languages.first { language ->
            language.code.contains(locale)
        }
        // commit writes synchronously, so the next read of CURRENT_LANG already sees the new
        // prefix.
        preferences.value
            .edit()
            .putString(CURRENT_LANG, currentLanguage.code.split("-").first())
            .commit()
    }

    /**
     * Returns the same message whatever isoCode is passed.
     */
    override fun getUnsupportedMessage(isoCode: String): LanguageMessage =
        LanguageMessage(
            "Локализация в процессе",
            "Мы рады интересу к ОМЕГА в вашей стране. Наши специалисты уже готовят перевод.",
            "Буду ждать"
        )
}
