package ru.gardetra.sbis.language.data

import androidx.lifecycle.LiveData
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.toolbox_decl.language.Language
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage

/**
 * Хранилище выбранного языка и источник списка языков.
 */
interface LanguageRepository {

    /** Все языки сервиса. */
    suspend fun getLocales(): List<Language>

    /** Языки демо-приложения. */
    suspend fun getDemoLocales(demoApplication: String): List<Language>

    /** Название выбранного языка, обновляется при смене. */
    fun getLangNameLiveData(): LiveData<String>

    /** Сохранённый код языка. */
    fun getCurrentLocale(): String

    /** Сохранённый код страны. */
    fun getCurrentCountry(): String

    /** Сохранённое название языка. */
    fun getCurrentLanguage(): String

    /** Текущий язык по данным сервиса. */
    fun getCurrentRepositoryLanguage(): Language

    /** Код языка, выбранного последним. */
    fun getLastLocale(): String

    /** Сообщение о языке, перевод на который не готов. */
    fun getUnsupportedLanguageMessage(isoCode: String): LanguageMessage

    /** Запоминает язык [locale], не сообщая сервису. */
    fun updateLastLocale(locale: String)

    /** Выбирает язык [locale] и сообщает о нём сервису. */
    fun setNewLocale(locale: String)

    /** Запоминает локаль системы [locale], не сообщая сервису. */
    fun setNewLocaleSilently(locale: Locale)

    /** Коды языков, приходящие от сервиса при смене. */
    fun languageSubscription(): Flow<String>

    /** Берёт выбранный язык у сервиса. */
    fun syncLocale()
}
