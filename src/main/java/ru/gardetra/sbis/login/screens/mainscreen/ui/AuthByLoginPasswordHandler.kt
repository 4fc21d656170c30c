package ru.gardetra.sbis.login.screens.mainscreen.ui

/**
 * Обработчик ввода логина и пароля на табе авторизации на главном экране
 * авторизации.
 *
 * @property impl [ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl]
 *                  Компонент главного экрана авторизации
 *
 * @see ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl
 */
internal class AuthByLoginPasswordHandler(
    private val impl: EntryViewImpl
) : (String, String) -> Unit {
    /**
     * Login and password (p2) are passed on unchanged. No trimming or emptiness check happens at
     * this point.
     */
    override fun invoke(login: String, p2: String) {
        impl.dispatch(
            EntryView.Event.AuthByLoginPassword(
                login = login,
                password = p2
            )
        )
    }
}
