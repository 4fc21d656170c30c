/*
 * Handles a pin switch: saves it, shows a confirmation only when enabling, then updates state.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import ru.gardetra.sbis.login.lock.R

internal suspend fun LockSettingsExecutorImpl.SetPinUsageLambda(intent: LockSettingsStore.Intent) {
    // Throws ClassCastException for any other intent, so only PinUsageSwitched may be routed here.
    intent as LockSettingsStore.Intent.PinUsageSwitched
    interactor.setPinLockType(
        isActive = intent.isActive,
        pinCode = intent.pinCode
    )
    if (intent.isActive) {
        publish(
            LockSettingsStore.Label.UserMessage(
                msgResId = R.string.auth_lock_pin_set
            )
        )
    }
    dispatch(Message.PinUsageSwitched(intent.isActive))
}
