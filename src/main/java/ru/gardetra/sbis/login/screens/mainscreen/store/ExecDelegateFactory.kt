/*
 * Builds a new ExecDelegate on each call, wired to the executor's store scope and to its
 * dispatchMsg and publishLabel functions.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.ExecDelegate

/**
 * Создаёт экзекьют-делегат.
 */
internal class ExecDelegateFactory(private val executor: EntryStoreFactory.ExecutorImpl) : () -> ExecDelegate {

    override fun invoke(): ExecDelegate {
        return ExecDelegate(executor.storeScope, executor::dispatchMsg, executor::publishLabel)
    }
}
