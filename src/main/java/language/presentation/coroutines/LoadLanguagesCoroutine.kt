/*
 * Fetches the languages for demoApplication and maps them to item view models. The list then goes
 * to processResult, and any error thrown while fetching or mapping goes to processError.
 */
package language.presentation.coroutines

import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl

internal suspend fun ChangeLanguagePresenterImpl.onEntered() {
    runCatching {
        languageInteractor.getLanguages(demoApplication)
            .let { mapLanguages(it, withEnabled) }
    }.onSuccess {
        processResult(it)
    }.onFailure {
        processError(it)
    }
}
