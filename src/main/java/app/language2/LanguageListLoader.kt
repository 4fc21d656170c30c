package app.language2

import ru.gardetra.sbis.language.data.LanguageRepositoryImpl

internal class LanguageListLoader(private val repository: LanguageRepositoryImpl) {
    /**
     * Fetches the language list from the repository's language service; call from a coroutine.
     */
    suspend fun loadLanguageList() = repository.languageService.languageList()
}
