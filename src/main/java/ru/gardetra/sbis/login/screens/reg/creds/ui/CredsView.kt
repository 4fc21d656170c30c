package ru.gardetra.sbis.login.screens.reg.creds.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore

/**
 * MVI-вью для шага ввода логина и пароля.
 */
internal interface CredsView : MviView<CredsView.Model, CredsView.Event> {

    /**
     * Модель состояния вью.
     */
    data class Model(
        val isInProgress: Boolean,
        val isTopHintShown: Boolean,
        val loginValidationStatus: ValidationStatus,
        val passwordValidationStatus: ValidationStatus,
        val repeatValidationStatus: ValidationStatus,
        val buttonState: CredsStore.ButtonState
    )

    /**
     * События вью.
     */
    sealed interface Event {

        /**
         * Заполнение поля пароля.
         * @property data строка, введённая в поле пароля
         */
        data class OnPasswordFieldChanged(val data: String) : Event

        /**
         * Заполнение поля логина.
         * @property data строка, введённая в поле логина
         */
        data class OnLoginChanged(val data: String) : Event

        /**
         * Заполнение поля повтора пароля.
         * @property data строка, введённая в поле введения повторно
         */
        data class OnRepeatPassChanged(val data: String) : Event

        /**
         * Нажатие на кнопку "зарегистрировать".
         */
        data object OnRegButtonClick : Event

        /**
         * Нажатие на кнопку "назад".
         */
        data object OnClickBackButton : Event
    }
}
