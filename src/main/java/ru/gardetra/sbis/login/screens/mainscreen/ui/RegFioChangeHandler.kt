package ru.gardetra.sbis.login.screens.mainscreen.ui

import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.login.databinding.AuthRegTabBinding

/**
 * Обработчик изменения ФИО на табе регистрации на главном экране
 * авторизации.
 *
 * @property binding  [ViewBinding]-обёртка таба регистрации
 *                      на главном экране авторизации
 * @property impl [ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl]
 *                  Компонент главного экрана авторизации
 *
 * @see ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl
 */
internal class RegFioChangeHandler(
    private val binding: AuthRegTabBinding,
    private val impl: EntryViewImpl
) : (BaseInputView, String) -> Unit {
    /**
     * p2 carries the new FIO text. Phone or email is read from its own field, so every event holds
     * both registration values at once.
     */
    override fun invoke(view: BaseInputView, p2: String) {
        impl.dispatch(
            EntryView.Event.RegCredentialsChanged(
                phoneOrEmail = binding.authPhoneOrEmail.value.toString(),
                fio = p2
            )
        )
    }
}
