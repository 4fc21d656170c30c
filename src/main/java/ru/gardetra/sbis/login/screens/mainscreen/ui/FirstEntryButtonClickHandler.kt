package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthEntryTabBinding

/**
 * Обработчик нажатия на кнопку первого входа на главном экране
 * авторизации.
 *
 * @property binding  [ViewBinding]-обёртка таба авторизации
 *                      на главном экране авторизации
 * @property impl [ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl]
 *                  Компонент главного экрана авторизации
 *
 * @see ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl
 */
internal class FirstEntryButtonClickHandler(
    private val binding: AuthEntryTabBinding,
    private val impl: EntryViewImpl
) : (View?) -> Unit {
    /**
     * The clicked view is ignored. The login is read from the login field at click time, so the
     * event carries whatever text the field holds then.
     */
    override fun invoke(view: View?) {
        impl.dispatch(
            EntryView.Event.FirstEntryButtonClicked(
                loginOrPhone = binding.authLogin.value.toString()
            )
        )
    }
}
