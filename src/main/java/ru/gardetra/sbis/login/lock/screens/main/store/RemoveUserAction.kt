/*
 * Drops every user with the given id. The first remaining user becomes selected and the rest
 * become the others. With none left, the login screen opens with false.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

import java.util.UUID

internal class RemoveUserAction(
    private val stateProvider: () -> MainLockStore.State,
    private val executor: Executor,
) {
    suspend operator fun invoke(userId: UUID) {
        val users = stateProvider().users()
        users.removeAll { it.id() == userId }
        if (users.isNotEmpty()) {
            executor.dispatch(Msg.OnUsersChanged(users.removeFirst(), users))
        } else {
            executor.publish(MainLockStore.Label.ShowLoginScreen(false))
        }
    }
}
