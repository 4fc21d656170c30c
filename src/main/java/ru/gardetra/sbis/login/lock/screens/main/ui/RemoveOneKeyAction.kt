/*
 * Serves as a no-argument callback that dispatches RemoveOneKey to the view.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

internal class RemoveOneKeyAction(
    private val view: MainLockViewImpl,
) : () -> Unit {

    override fun invoke() {
        view.dispatch(MainLockView.Event.RemoveOneKey)
    }
}
