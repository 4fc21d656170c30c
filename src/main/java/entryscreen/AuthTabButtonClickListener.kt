package entryscreen

import android.view.View
import ru.gardetra.sbis.login.databinding.AuthEntryTabBinding
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryViewImpl

/**
 * Обработчик нажатий на кнопки вкладки входа; [kind] выбирает кнопку:
 * 0 - первая кнопка (проверка логина или телефона), 1 - вход по логину и паролю, 2 - "Забыли пароль?".
 * Логин и пароль читаются из полей в момент нажатия.
 */
internal class AuthTabButtonClickListener(
    private val binding: AuthEntryTabBinding,
    private val view: EntryViewImpl,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val login = binding.authLogin.value.toString()
        view.dispatch(
            when (kind) {
                0 -> EntryView.Event.FirstEntryButtonClicked(login)
                1 -> EntryView.Event.AuthByLoginPassword(login, binding.authPassword.value.toString())
                else -> EntryView.Event.ForgotPasswordClicked(login)
            }
        )
    }
}
