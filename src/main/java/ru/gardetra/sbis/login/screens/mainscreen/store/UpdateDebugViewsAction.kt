/*
 * Checks whether the helper app is installed and dispatches the result so the debug helper-app
 * button is shown only when it is.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.common.utils.test.isHelperAppInstalled

/**
 * Загружает данные для отображения дебаг-кнопок.
 */
internal class UpdateDebugViewsAction(private val executor: EntryStoreFactory.ExecutorImpl) {

    suspend operator fun invoke() {
        // The package check runs on the IO dispatcher, off the caller's thread; the dispatch below
        // runs after it, back in the caller's context.
        val helperAppInstalled: Boolean = withContext(executor.dispatchers.io) {
            isHelperAppInstalled(executor.app)
        }

        executor.delegate.dispatch(
            EntryStoreFactory.Msg.UpdateDebugViews(
                isHelperAppButtonVisible = helperAppInstalled
            )
        )
    }
}
