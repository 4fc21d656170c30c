/*
 * Unlocks the selected user without a pin, then publishes Completed; a null selection throws.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

internal class UnlockSelectedUser(
    private val executor: Executor,
    private val stateProvider: () -> MainLockStore.State
) {
    suspend operator fun invoke() {
        executor.repository.unlock(stateProvider().selectedUser!!)
        executor.publish(MainLockStore.Label.Completed)
    }
}
