/*
 * Defines the contract between the controller and its view. The view renders Model values and
 * emits Event values, which the controller maps to store intents.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Вью для ввода логина и пароля
 */
interface InputView : MviView<InputView.Model, InputView.Event> {

    /**
     * The state to render: one validation status for each of the three fields, plus the minimum
     * password length.
     */
    data class Model(
            val passValidationStatus: ValidationStatus,
            val repeatPassValidationStatus: ValidationStatus,
            val loginValidationStatus: ValidationStatus,
            val minPassLength: Int
    )

    /**
     * Only RecoveryClicked carries the whole form. Its newLogin may be null, while both password
     * fields and userId are always present.
     */
    sealed interface Event {
        /**
         * Изменение в поле логина
         */
        class LoginFieldChanged(val value: String) : Event

        /**
         * Клик по кнопке восстановления
         */
        class RecoveryClicked(
                val newLogin: String?,
                val newPassword: String,
                val repeatPassword: String,
                val userId: Int
        ) : Event

        /**
         * Введен новый пароль
         */
        class PasswordFieldChanged(val value: String) : Event
    }
}
