package ru.gardetra.sbis.login.lock.screens.settings.store

import java.util.concurrent.CancellationException

/**
 * Runs [block] and reports any failure except cancellation to the store as an error.
 */
internal class SafeExecuteLambda(
    private val block: suspend () -> Unit,
    private val executor: LockSettingsExecutorImpl
) {

    suspend operator fun invoke() {
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as an
            // error.
            throw e
        } catch (e: Throwable) {
            // The failure goes both into the state and to the UI as a label.
            executor.dispatch(Message.Error(e))
            executor.publish(LockSettingsStore.Label.Error(e))
        }
    }
}
