/*
 * Declares the MVIKotlin view contract for the phone confirmation screen. It holds the render
 * model the controller builds from store state, and the events the controller turns into store
 * intents.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * View для работы с элементами на экране ввода телефона.
 */
interface PhoneConfirmView : MviView<PhoneConfirmView.Model, PhoneConfirmView.Event> {

    /**
     * Модель для [PhoneConfirmView]
     */
    data class Model(
        val screenTitle: String,
        val isInProgress: Boolean,
        val phoneValidationStatus: ValidationStatus = ValidationStatus.Default(" ")
    )

    /**
     * OnContinueClicked is the only event with data, the entered phone; the other two are plain
     * objects.
     */
    sealed interface Event {
        object OnNavigateBack : Event
        object OnPhoneValueChanged : Event
        data class OnContinueClicked(val phone: String) : Event
    }
}
