/*
 * Builds each new state by copying the current one, turning validation outcomes into localized
 * messages read from the application's string resources.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

import android.app.Application
import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR

/**
 * Обрабатывает [Msg] для [PhoneConfirmStore.State].
 */
internal class PhoneConfirmReducer(
    private val application: Application
) : Reducer<PhoneConfirmStore.State, Msg> {

    override fun PhoneConfirmStore.State.reduce(msg: Msg): PhoneConfirmStore.State = when (msg) {
        is Msg.InProgress -> copy(isInProgress = msg.value)
        is Msg.OnInitialized -> copy(case = msg.case)
        // An invalid phone and an empty phone give different messages, and both overwrite
        // phoneValidationState.
        Msg.PhoneError ->
            copy(phoneValidationState = application.getString(R.string.auth_reg_phone_invalid))
        Msg.PhoneIsEmpty ->
            copy(
                phoneValidationState =
                application.getString(CommonR.string.auth_common_empty_field_error_v2)
            )
        // Editing the phone replaces any shown error with a single space, not an empty string.
        Msg.PhoneValueChanged -> copy(phoneValidationState = " ")
    }
}
