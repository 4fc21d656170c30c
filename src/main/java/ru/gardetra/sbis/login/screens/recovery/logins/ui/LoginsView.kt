package ru.gardetra.sbis.login.screens.recovery.logins.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Представление выбора аккаунта для восстановления пароля.
 */
interface LoginsView : MviView<LoginsView.Model, LoginsView.Event> {

    /** Модель представления: список задаётся при создании. */
    object Model

    sealed interface Event {
        /** Выбран аккаунт [user]. */
        class ChangeLoginClick(val user: UserInfo) : Event
    }
}
