/*
 * Unlocks the selected user with the entered pin, logs the time taken in milliseconds, then
 * publishes Completed.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

import timber.log.Timber

internal class UnlockUserAction(
    private val executor: Executor,
    private val state: MainLockStore.State,
    private val pin: String,
) {
    suspend operator fun invoke() {
        val start = System.currentTimeMillis()
        // Pin text that is not a number makes toLong throw before unlock runs.
        executor.repository.unlock(state.selectedUser!!, pin.toLong())
        val diff = System.currentTimeMillis() - start
        Timber.tag("UNLOCK").i("Unlock completed in $diff ms")
        executor.publish(MainLockStore.Label.Completed)
    }
}
