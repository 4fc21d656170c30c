/*
 * Loads users and picks the first as selected. Only the one external user is loaded when an
 * external uuid is set; otherwise the internal users are loaded. An empty result dispatches
 * nothing.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

internal class LoadUsers(private val executor: Executor) {
    suspend operator fun invoke() {
        val externalUserUuid = executor.externalUserUuid
        if (externalUserUuid != null) {
            executor.repository.loadExternalUser(externalUserUuid)
        } else {
            executor.repository.loadInternalUsers()
        }.let { users ->
            if (users.isNotEmpty()) {
                // removeFirst takes the selected user out, so the list passed second holds only
                // the others.
                executor.dispatch(Msg.OnUsersChanged(users.removeFirst(), users))

                // For example, an external uuid that is not limited gives restore hidden and login
                // shown.
                executor.dispatch(
                    Msg.OnPinNavigationChanged(
                        isPinRestoreShown = executor.externalUserUuid == null && !executor.isLimited,
                        isAuthByLoginShown = !executor.isLimited,
                    )
                )
            }
        }
    }
}
