package ru.gardetra.sbis.login.screens.recovery.host.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Представление хоста восстановления пароля.
 */
interface RecoveryHostView : MviView<RecoveryHostView.Model, RecoveryHostView.Event> {

    /** Модель представления: у хоста нет отображаемого состояния. */
    object Model

    sealed interface Event {
        /** Нажатие на кнопку «назад» в тулбаре. */
        object ClickOnBack : Event
    }
}
