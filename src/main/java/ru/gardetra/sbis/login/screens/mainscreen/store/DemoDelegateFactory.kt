package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.DemoDelegate

/**
 * Создаёт делегат для демо-режима.
 */
internal class DemoDelegateFactory(private val executor: EntryStoreFactory.ExecutorImpl) : () -> DemoDelegate {

    override fun invoke(): DemoDelegate {
        // delegate is read each time a delegate is built, not when the factory is made.
        return DemoDelegate(
            executor.app,
            executor.requestDelegate,
            executor.dependency,
            executor.delegate
        )
    }
}
