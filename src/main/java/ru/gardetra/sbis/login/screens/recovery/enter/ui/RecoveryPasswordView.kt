package ru.gardetra.sbis.login.screens.recovery.enter.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Представление стартового поля восстановления пароля.
 */
interface RecoveryPasswordView : MviView<RecoveryPasswordView.Model, RecoveryPasswordView.Event> {

    /** Модель представления: экран ничего не отображает из стора. */
    object Model

    sealed interface Event {
        /** Нажатие «Продолжить» с введённым логином, телефоном или почтой. */
        class ClickContinueButton(val data: String) : Event
    }
}
