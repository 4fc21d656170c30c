/*
 * State changes the Executor dispatches to the store: arguments loaded, validated credentials
 * saved, validation reset or failed for a field, and the progress flag switched on or off.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.store

import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.data.SocInputScreenArgs

/**
 * Mutation, используемые для изменения состояния в [SocInputStore].
 */
internal sealed interface Msg {
    data class Initialize(val args: SocInputScreenArgs) : Msg
    data class UpdateCreds(val fio: String, val phoneOrEmail: String, val isPhone: Boolean) : Msg
    object ResetValidation : Msg
    object RegFioEmpty : Msg
    object RegPhoneOrEmailEmpty : Msg
    object RegPhoneOrEmailError : Msg
    data class InProgress(val value: Boolean) : Msg
}
