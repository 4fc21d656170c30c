package ru.gardetra.sbis.login.lock.screens.settings.store

/**
 * Saves the biometry usage flag through the interactor and reports the new value to the store.
 */
internal class BioUsageSwitchedLambda(
    private val executor: LockSettingsExecutorImpl,
    private val intent: LockSettingsStore.Intent
) {

    suspend operator fun invoke() {
        // The cast throws for any other intent kind; the flag is saved before the new value is
        // dispatched.
        executor.interactor.setBiometryLockType((intent as LockSettingsStore.Intent.BioUsageSwitched).isActive)
        executor.dispatch(Message.BioUsageSwitched(intent.isActive))
    }
}
