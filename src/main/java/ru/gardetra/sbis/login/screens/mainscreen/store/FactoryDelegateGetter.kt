/*
 * A supplier that reads the factory's executor again on every call.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

internal class FactoryDelegateGetter(
    private val factory: EntryStoreFactory
): () -> EntryStoreFactory.ExecutorImpl {
    override fun invoke(): EntryStoreFactory.ExecutorImpl = factory.executor
}
