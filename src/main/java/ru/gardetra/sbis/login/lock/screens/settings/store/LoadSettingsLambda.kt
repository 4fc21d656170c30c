/*
 * Loads the stored lock type and whether biometry is unavailable, then sends both to the reducer
 * in one message.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

internal suspend fun LockSettingsExecutorImpl.LoadSettingsLambda() {
    dispatch(
        Message.SettingsLoaded(
            settings = interactor.loadSettings(),
            hideBioPermanently = biometryController.isBiometryUnavailable()
        )
    )
}
