package ru.gardetra.sbis.login.screens.reg.account_type.store

import kotlinx.coroutines.withContext

/** Action для получения секций типов аккаунтов и передачи их в стор. */
internal class LoadAccountTypesAction(private val executor: Executor) {

    suspend fun action() {
        // Sections are built on the IO dispatcher, and Initialized is dispatched only after
        // building finishes.
        val sections = withContext(executor.dispatchers.io) {
            BuildSectionsAction(executor).action()
        }
        executor.dispatch(Msg.Initialized(sections))
    }
}
