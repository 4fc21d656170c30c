package ru.gardetra.sbis.login.screens.invite.reg.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * View фичи "Пригласительная ссылка. Регистрация".
 */
internal interface PelreVioView : MviView<PelreVioView.Model, PelreVioView.Event> {

    /**
     * Модель View фичи "Пригласительная ссылка. Регистрация".
     *
     * @property isInProgress текущая авторизация при помощи пригласительной ссылки.
     * @property phoneValidationStatus статус валидации телефона.
     */
    data class Model(
        val isInProgress: Boolean,
        val phoneValidationStatus: ValidationStatus = ValidationStatus.Default(" ")
    )

    /** События View фичи "Пригласительная ссылка. Регистрация". */
    sealed interface Event {
        /** Возврат назад. */
        data object OnNavigateBack : Event

        /** Ввод телефона. */
        data class OnPhoneChanged(val phone: String) : Event

        /** Нажатие на кнопку "Продолжить". */
        data object OnContinueClicked : Event
    }
}
