package ru.gardetra.sbis.login.screens.recovery.input.store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

internal interface InputStore : Store<InputStore.Intent, InputStore.State, InputStore.Label> {

    sealed interface Intent {
        /**
         * Проверка нового логина на валидность
         * @property login логин, который мы пытаемся чекнуть.
         */
        class CheckLogin(val login: String) : Intent

        /**
         * Проверка пароля на соответствие требованиям сложности.
         */
        class CheckNewPassword(val password: String) : Intent

        /**
         * Нажатие кнопки восстановления.
         */
        data class RecoveryClicked(
            val newLogin: String?,
            val newPassword: String,
            val repeatPassword: String,
            val userId: Int,
        ) : Intent
    }

    /**
     * Внутренне состояние компонента ввода нового пароля/логина
     */
    @Parcelize
    data class State(
        /** Проверка на совпадение нового и повторно веденного паролей */
        val arePasswordEquals: Boolean = true,
        /** Уровень сложности пароля */
        val passwordSecurity: PasswordSecureLevel = PasswordSecureLevel.HIDDEN,
        /** Ошибка при вводе логина, пустая строка если её нет. */
        @StringRes val loginValidationRes: Int = R.string.auth_common_empty_string,
        /** Минимальный уровень сложности пароля, обязательный к использованию */
        val minPassLevel: PasswordSecureLevel = PasswordSecureLevel.AVERAGE,
        /** Минимальная длина пароля, обязательная к использованию */
        val minPassLength: Int = 6,
    ) : Parcelable {
        /**
         * All three conditions must hold: the strength level is at least minPassLevel by enum
         * order, the length is at least minPassLength, and there is no login error. With default
         * limits and no login error, a six-character password rated AVERAGE fits, but a
         * five-character one does not. Because the check uses ordinal, reordering the
         * PasswordSecureLevel constants changes the result.
         */
        fun isStateFits(password: String): Boolean =
            passwordSecurity.ordinal >= minPassLevel.ordinal &&
                minPassLength <= password.length && loginValidationRes == R.string.auth_common_empty_string
    }

    /**
     * Labels are one-off events and are not part of the parcelable State.
     */
    sealed interface Label {
        /**
         * Оповещение о необходимости показать ошибку сложности пароля.
         * @property minPassLength минимальная длина нового пароля.
         */
        data class ShowComplexityError(val minPassLength: Int) : Label
    }
}
