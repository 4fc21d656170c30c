package ru.gardetra.sbis.login.lock.screens.allusers.ui

import ru.gardetra.sbis.lock_screen.generated.ILockUserData

/**
 * Обработчик нажатия на пользователя.
 *
 * @param viewImpl Объект реализации View, представляющей список пользователей устройства.
 */
internal class UserClickHandler(
    private val viewImpl: AllUsersViewImpl,
    private val userData: ILockUserData,
) : () -> Unit {

    /**
     * Passes the user that was captured when the row was built, not a lookup by position.
     */
    override fun invoke() {
        viewImpl.dispatch(AllUsersView.Event.OnUserClicked(userData = userData))
    }
}
