/*
 * Publishes a toast label with the error's message, or its string form when the message is null.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

internal class ErrorToastHandler(private val executor: EntryStoreFactory.ExecutorImpl) {
    suspend operator fun invoke(error: Throwable) {
        executor.delegate.publish(EntryStore.Label.ShowToast(error.message ?: error.toString()))
    }
}
