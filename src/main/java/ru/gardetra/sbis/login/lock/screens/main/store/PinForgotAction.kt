/*
 * Reports a forgotten pin for the selected user, which must not be null. If other users remain,
 * the first of them is selected, and the login label carries whether any remained.
 */
package ru.gardetra.sbis.login.lock.screens.main.store

internal class PinForgotAction(
    private val stateProvider: () -> MainLockStore.State,
    private val executor: Executor,
) {
    suspend operator fun invoke() {
        val state = stateProvider()
        executor.repository.onPinForgot(state.selectedUser!!)

        val nextUsers = state.otherUsers
        val needShowLogin = nextUsers.isNotEmpty()
        if (needShowLogin) {
            executor.dispatch(Msg.ReplaceSelected(nextUsers.first()))
        }
        executor.publish(MainLockStore.Label.ShowLoginScreen(needShowLogin))
    }
}
