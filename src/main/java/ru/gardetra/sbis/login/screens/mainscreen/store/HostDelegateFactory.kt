/*
 * Builds a new HostDelegate on every call from the executor's app, config, host interactor, click
 * manager, store delegate and dispatchers.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.HostDelegate

internal class HostDelegateFactory(
    private val executor: EntryStoreFactory.ExecutorImpl
): () -> HostDelegate {
    override fun invoke(): HostDelegate =
        with(executor) {
            HostDelegate(app, config, hostInteractor, clickManager, delegate, dispatchers)
        }
}
