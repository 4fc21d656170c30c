/*
 * Forwards each pressed keypad digit string to the view as an OnKeyClicked event.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

internal class OnKeyClickedAction(
    private val view: MainLockViewImpl,
) : (String) -> Unit {

    override fun invoke(digit: String) {
        view.dispatch(MainLockView.Event.OnKeyClicked(digit))
    }
}
