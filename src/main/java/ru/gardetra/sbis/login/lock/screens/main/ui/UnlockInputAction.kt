/*
 * Serves as a no-argument callback that dispatches UnlockInput to the view.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

internal class UnlockInputAction(
    private val view: MainLockViewImpl,
) : () -> Unit {

    override fun invoke() {
        view.dispatch(MainLockView.Event.UnlockInput)
    }
}
