/*
 * Wraps the language service's list call as a suspend loader that takes a coroutine scope.
 */
package app.language

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.toolbox_decl.language.Language

internal class LanguageListLoader(private val repository: LanguageRepositoryImpl) : suspend (CoroutineScope) -> List<Language> {
    /**
     * The scope is unused; invoking simply delegates to loadLanguageList.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Language> = loadLanguageList()

    suspend fun loadLanguageList() = repository.languageService.languageList()
}
