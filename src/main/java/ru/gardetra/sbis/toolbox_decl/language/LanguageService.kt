package ru.gardetra.sbis.toolbox_decl.language

import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Источник списка языков и текущей локали (контроллер или локальные настройки).
 */
interface LanguageService {

    /** Код языка текущей локали, например "ru". */
    fun currentLanguageIso(): String

    /** Код страны текущей локали, например "RU". */
    fun currentCountryIso(): String

    /** Текущий язык. */
    fun currentLanguage(): Language

    /** Все языки, текущий отмечен [Language.isCurrent]. */
    fun languageList(): List<Language>

    /** Языки демо-приложения [demoApp]. */
    suspend fun getDemoLocales(demoApp: String): List<Language>

    /** Коды локалей, приходящие при смене языка на стороне сервиса. */
    fun languageSubscription(): Flow<String>

    /** Устанавливает локаль [locale] (для пользователя [userUuid], если он известен). */
    fun setCurrentLocale(locale: String, userUuid: UUID?)

    /** Обновляет локаль пользователя [userUuid] по данным сервиса. */
    fun updateCurrentUserLocale(userUuid: UUID)

    /** Сообщение о языке [isoCode], перевод на который не готов. */
    fun getUnsupportedMessage(isoCode: String): LanguageMessage
}
