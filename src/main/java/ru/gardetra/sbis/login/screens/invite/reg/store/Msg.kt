/*
 * These are the messages Executor dispatches to build the next state. For example, OnPhoneChanged
 * becomes PhoneChanged carrying the typed phone.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

/**
 * Определяет все возможные сообщения, которые составляют новое состояние.
 *
 */
internal sealed interface Msg {

    data class InProgress(val value: Boolean) : Msg
    data class Initialize(val args: InviteParams) : Msg
    data class PhoneChanged(val phone: String) : Msg
    data class UpdateValidation(val phoneStatus: PlatformSbisString) : Msg
}
