package app.language2

import ru.gardetra.sbis.language.data.LanguageRepositoryImpl

internal class LocaleLoader(private val repository: LanguageRepositoryImpl) {
    /**
     * Delegates locale loading to the repository; must be called from a coroutine.
     */
    suspend fun loadLocales() = repository.getLocales()
}
