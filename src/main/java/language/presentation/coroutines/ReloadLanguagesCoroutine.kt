/*
 * Does the same steps as onEntered, run on resume: fetch and map the languages, then pass the list
 * to processResult or the error to processError.
 */
package language.presentation.coroutines

import ru.gardetra.sbis.language.presentation.ChangeLanguagePresenterImpl

internal suspend fun ChangeLanguagePresenterImpl.onResumed() {
    runCatching {
        languageInteractor.getLanguages(demoApplication)
            .let { mapLanguages(it, withEnabled) }
    }.onSuccess {
        processResult(it)
    }.onFailure {
        processError(it)
    }
}
