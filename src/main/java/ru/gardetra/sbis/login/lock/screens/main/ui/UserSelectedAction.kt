/*
 * Binds one user at construction, so a no-argument click callback can dispatch UserSelected for
 * that user.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui

import ru.gardetra.sbis.lock_screen.generated.ILockUserData

internal class UserSelectedAction(
    private val view: MainLockViewImpl,
    private val user: ILockUserData,
) : () -> Unit {

    override fun invoke() {
        view.dispatch(MainLockView.Event.UserSelected(user))
    }
}
