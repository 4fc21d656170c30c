package ru.gardetra.sbis.login.screens.mainscreen.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.login.databinding.AuthEntryTabBinding

/**
 * Обработчик изменения логина на табе авторизации на главном экране
 * авторизации.
 *
 * @property binding  [ViewBinding]-обёртка таба авторизации
 *                      на главном экране авторизации
 * @property impl [ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl]
 *                  Компонент главного экрана авторизации
 *
 * @see ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl
 */
internal class AuthPasswordChangeHandler(
    private val binding: AuthEntryTabBinding,
    private val impl: EntryViewImpl
) : (BaseInputView, String) -> Unit {
    /**
     * The field that fired the change supplies the login and the password is read from the
     * binding, so each event carries both values together.
     */
    override fun invoke(view: BaseInputView, p2: String) {
        impl.dispatch(
            EntryView.Event.CredentialsChanged(
                login = view.value.toString(),
                password = binding.authPassword.value.toString()
            )
        )
    }
}
