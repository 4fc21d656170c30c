package ru.gardetra.sbis.login.screens.mainscreen.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.login.databinding.AuthEntryTabBinding

/**
 * Обработчик изменения пароля на табе авторизации на главном экране
 * авторизации.
 *
 * @property binding  [ViewBinding]-обёртка таба авторизации
 *                      на главном экране авторизации
 * @property impl [ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl]
 *                  Компонент главного экрана авторизации
 *
 * @see ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl
 */
internal class AuthLoginChangeHandler(
    private val binding: AuthEntryTabBinding,
    private val impl: EntryViewImpl
) : (BaseInputView, String) -> Unit {
    /**
     * The field that fired the change supplies the password and the login is read from the
     * binding, so each event carries both values together.
     */
    override fun invoke(view: BaseInputView, p2: String) {
        impl.dispatch(
            EntryView.Event.CredentialsChanged(
                login = binding.authLogin.value.toString(),
                password = view.value.toString()
            )
        )
    }
}
