/*
 * Decides whether the demo button is shown and dispatches the answer to the store.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.AuthPlugin

/**
 * Определяет, нужно ли показывать демо, и отправляет результат в стор.
 */
internal class CheckPinUsers(private val executor: EntryStoreFactory.ExecutorImpl) {

    suspend operator fun invoke() {

        // Any exception from either check is swallowed and counts as false.
        val isNotAuthorized = runCatching {
            executor.requestDelegate.shouldShowDemo() && !AuthPlugin.singletonComponent.loginInterface.isAuthorized()
        }.getOrNull() ?: false

        // True only when config enables the button, demo is wanted and no user is authorized.
        executor.delegate.dispatch(EntryStoreFactory.Msg.PinUsersChecked(executor.config.demoButtonVisible && isNotAuthorized))
    }
}
