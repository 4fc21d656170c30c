/*
 * Declares the contract for the registration input screen. The view renders a Model holding the
 * progress flag, the two field values and their validation statuses, and it emits Events for going
 * back, editing the fields and pressing continue.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

internal interface SocInputView : MviView<SocInputView.Model, SocInputView.Event> {

    data class Model(
        val isInProgress: Boolean,
        val fioValue: String = "",
        val phoneOrEmailValue: String = "",
        val fioValidationStatus: ValidationStatus = ValidationStatus.Default(" "),
        val phoneOrEmailValidationStatus: ValidationStatus = ValidationStatus.Default(" ")
    )

    sealed interface Event {
        object OnNavigateBack : Event

        /**
         * Both values are carried, not only the edited one, so each edit gives the consumer the
         * full current pair.
         */
        data class RegCredentialsChanged(
            val fio: String,
            val phoneOrEmail: String
        ) : Event

        data class OnContinueClicked(
            val fio: String,
            val phoneOrEmail: String
        ) : Event
    }
}
