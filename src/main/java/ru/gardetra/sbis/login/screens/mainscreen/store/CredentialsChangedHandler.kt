/*
 * Passes the edited login and password to the host delegate, then tells the store to use the
 * phone-plus-password layout only when the login is a phone and the password is already shown.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

internal class CredentialsChangedHandler(
    private val executor: EntryStoreFactory.ExecutorImpl,
    private val intent: EntryStore.Intent,
    private val stateProvider: () -> EntryStore.State
) {
    suspend operator fun invoke() {
        executor.hostDelegate.credentialsChanged(
            (intent as EntryStore.Intent.CredentialsChanged).login, intent.password
        )
        val isPhone = executor.requestDelegate.isPhone(intent.login)
        executor.delegate.dispatch(EntryStoreFactory.Msg.CredentialsChanged(isPhone && stateProvider().isPasswordShown))
    }
}
