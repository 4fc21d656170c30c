/*
 * Turns each store message into a new state. Validation messages put localized error text from the
 * application's resources into one field. The other messages copy flags, entered values or the
 * credentials accepted by the field check into the state.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import android.app.Application
import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonRes

/**
 * Редьюсер хранилища состояния экрана ввода данных для регистрации с помощью соц сетей.
 *
 * @param application экземпляр приложения.
 */
internal class StoreReducer(
    private val application: Application
) : Reducer<SocInputStore.State, Msg> {

    /**
     * Always returns a copy and never changes the receiver. Initialize turns a null name or
     * contact into an empty string.
     */
    override fun SocInputStore.State.reduce(msg: Msg): SocInputStore.State = when (msg) {
        is Msg.InProgress -> copy(isInProgress = msg.value)
        is Msg.ResetValidation -> copy(fioValidationState = " ", phoneOrEmailValidationState = " ")
        is Msg.Initialize -> copy(fioValue = msg.args.fio.orEmpty(), phoneOrEmailValue = msg.args.phoneOrEmail.orEmpty())
        // Each error message changes only its own field. The text is read from resources each time
        // the message is reduced.
        Msg.RegFioEmpty -> copy(fioValidationState = application.getString(R.string.auth_fio_error_v2))
        Msg.RegPhoneOrEmailEmpty ->
            copy(phoneOrEmailValidationState = application.getString(CommonRes.string.auth_common_empty_field_error_v2))
        // A format error replaces any empty-field error shown in the same field.
        Msg.RegPhoneOrEmailError ->
            copy(phoneOrEmailValidationState = application.getString(R.string.auth_with_email_or_phone_error))
        is Msg.UpdateCreds -> copy(fioValue = msg.fio, phoneOrEmailValue = msg.phoneOrEmail, isPhone = msg.isPhone)
    }
}
