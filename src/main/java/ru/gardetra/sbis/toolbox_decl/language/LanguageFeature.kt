package ru.gardetra.sbis.toolbox_decl.language

import android.content.Context
import android.content.res.Configuration
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича выбора языка приложения.
 */
interface LanguageFeature : Feature {

    /** Текущий язык. */
    fun currentLanguage(): Language

    /** Языки, доступные демо-приложению [demoApplication] (все, если оно не задано). */
    suspend fun supportedLanguagesFor(demoApplication: String): List<Language>

    /** Экран выбора языка. */
    fun createChangeLanguageFragment(
        withNavigation: Boolean,
        shouldHideToolbar: Boolean = false,
        demoApplication: String = "",
        withEnabled: Boolean = false
    ): Fragment

    /** Панель выбора языка для демо-приложения [demoApplication]. */
    fun createPanelLanguageFragment(demoApplication: String): Fragment

    /** Приводит локаль приложения к выбранной; true, если она сменилась. */
    fun actualizeLocale(): Boolean

    /** То же, что [actualizeLocale], и возвращает контекст с ресурсами выбранной локали. */
    fun actualizeLocaleAndUpdateResources(context: Context): Context

    /** Применяет выбранную локаль к ресурсам [context] без событий смены языка. */
    fun updateResourcesSilently(context: Context, config: Configuration)

    /** Контекст с ресурсами выбранной локали. */
    fun updateContext(context: Context, config: Configuration = context.resources.configuration): Context

    /** Языки системы, в порядке предпочтения. */
    fun getSystemLocaleTags(): List<String>

    /** Поддерживаемые локали. */
    fun getSupportedLocales(): ArrayList<String>

    /** Сообщение о языке [isoCode], перевод на который не готов. */
    fun getUnsupportedLanguage(isoCode: String): LanguageMessage

    /** Код языка текущей локали. */
    fun getCurrentLocaleTag(): String

    /** Сервис языков, на котором работает фича. */
    fun getLanguageService(): LanguageService
}
