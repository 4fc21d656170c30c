/*
 * Maps the keypad's extra button to a view event: the CROSS mode clears all input, and any other
 * mode is sent as a biometric click.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import ru.gardetra.sbis.login.lock_common.views.keyboard.ExtraButtonMode

internal class ExtraButtonAction(
    private val view: MainLockViewImpl,
) : (ExtraButtonMode) -> Unit {

    override fun invoke(mode: ExtraButtonMode) {
        val event = if (mode == ExtraButtonMode.CROSS) {
            MainLockView.Event.ClearAllInput
        } else {
            MainLockView.Event.OnBioClicked
        }

        view.dispatch(event)
    }
}
