/*
 * Adapts generated controllers to the LanguageService interface. Each controller is obtained
 * lazily on first access, so creating the class calls none of their instance() methods. Queries
 * read LanguageProvider and map its records into Language, marking as current the entry whose
 * isoCode equals the part of the current locale before the first hyphen. Locale writes go to
 * ProfileLocaleController, and languageSubscription turns that controller's data-refreshed event
 * into a Flow fed by a ProfileLocaleEventCallback bound to the current user's profile.
 */
package ru.gardetra.sbis.language_impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lang.generated.LanguageDescription
import ru.gardetra.sbis.lang.generated.LanguageProvider
import ru.gardetra.sbis.lang.generated.UnsupportedLanguageMessage
import ru.gardetra.sbis.profiles.generated.ProfileLocaleController
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage
import ru.gardetra.sbis.toolbox_decl.language.LanguageService
import ru.gardetra.sbis.user_service.generated.IUserService
import java.util.UUID

/**
 * Реализация [LanguageService] для контроллера языка.
 */
class ControllerLanguageServiceImpl : LanguageService {

    internal val languageProvider by lazy { LanguageProvider.instance() }

    internal val profileLocaleController by lazy { ProfileLocaleController.instance() }

    internal val userService by lazy { IUserService.instance() }

    internal val authService by lazy { AuthService.instance() }

    internal val authOptionsService by lazy { AuthOptions.instance() }

    //Scope для запуска отправки сообщений об изменении языка в CallbackFlow
    internal val scope = CoroutineScope(Dispatchers.Main)

    /**
     * The provider returns the active language, so isCurrent is set to true without comparison.
     */
    override fun currentLanguage(): Language =
        languageProvider.currentLanguageDescription().toLanguage()

    override fun currentLanguageIso(): String = languageProvider.currentLocale()

    override fun currentCountryIso(): String = languageProvider.currentCountry()

    override fun languageList(): List<Language> {
        return languageProvider.languageList().map {
            // Recomputed for every element; for a locale "ru-RU" this gives "ru", and a locale
            // without a hyphen is used whole.
            val currentIso = currentLanguageIso().split("-").first()
            // Sorting on !isEnabled puts enabled languages (false sorts first) before disabled
            // ones, keeping provider order within each group.
            Language(it.name, it.isoCode, it.flag, it.isoCode == currentIso, it.enabled)
        }.sortedBy { !it.isEnabled }
    }

    override fun getUnsupportedMessage(isoCode: String): LanguageMessage =
        languageProvider.getUnsupportedLanguageMessage(isoCode).toLanguageMessage()

    override fun languageSubscription(): Flow<String> {
        // Подписка на смену локали текущего профиля
        return callbackFlow {
            // With no current user an empty string is passed to the callback.
            val profileUuid = userService.getCurrentUserUuid()?.toString().orEmpty()
            // The callback receives the producer scope so it can send locale updates into this
            // flow.
            val subscription = ProfileLocaleEventCallback(profileUuid, this@ControllerLanguageServiceImpl, this)
            val connection = profileLocaleController.dataRefreshedEvent().subscribe(subscription)
            // Suspends until the collector cancels, then disables the connection, so every
            // collection holds its own controller subscription.
            awaitClose { connection.disable() }
        }
    }

    /**
     * Runs on the IO dispatcher; unlike languageList the result keeps provider order without
     * sorting.
     */
    override suspend fun getDemoLocales(demoApp: String): List<Language> =
        withContext(Dispatchers.IO) {
            val currentIso = currentLanguageIso().split("-").first()
            languageProvider.getDemoLocales(demoApp).map {
                Language(it.name, it.isoCode, it.flag, it.isoCode == currentIso, it.enabled)
            }
        }

    /**
     * A null userUuid is forwarded unchanged to the controller.
     */
    override fun setCurrentLocale(locale: String, userUuid: UUID?) {
        profileLocaleController.setCurrentLocale(locale, userUuid)
    }

    override fun updateCurrentUserLocale(userUuid: UUID) {
        profileLocaleController.updateCurrentUserLocale(userUuid)
    }

    private fun LanguageDescription.toLanguage() =
        Language(name, isoCode, flag, isCurrent = true, enabled)

    private fun UnsupportedLanguageMessage.toLanguageMessage() =
        LanguageMessage(title, message, okText)

    private companion object {
        @Deprecated("Теперь профайл не нужен. Исопльзуется PROFILE_PHOTO",
            ReplaceWith("LanguageService.PROFILE_PHOTO",
                "ru.gardetra.sbis.toolbox_decl.language.LanguageService.Companion.PROFILE_PHOTO"))
        const val PROFILE_UUID = "profile_uuid"
    }
}
