/*
 * Wraps the repository's locale lookup as a suspend loader that takes a coroutine scope.
 */
package app.language

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.language.data.LanguageRepositoryImpl
import ru.gardetra.sbis.toolbox_decl.language.Language

internal class LocaleLoader(private val repository: LanguageRepositoryImpl) : suspend (CoroutineScope) -> List<Language> {
    /**
     * The scope is unused; the result comes from loadLocales.
     */
    override suspend fun invoke(scope: CoroutineScope): List<Language> = loadLocales()

    suspend fun loadLocales() = repository.getLocales()
}
