/*
 * Turns each store message into the next state by copying only the fields it concerns.
 */
package ru.gardetra.sbis.login.screens.invite.reg.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.design.theme.res.createString

/**
 * Редьюсер, который определяет, как изменится состояние при обработке сообщения.
 */
internal class PelreVioReducer : Reducer<PelreVioStore.State, Msg> {
    /**
     * PhoneChanged resets phoneStatus to a blank string, which toModel shows as the default
     * status, so any old validation error disappears.
     */
    override fun PelreVioStore.State.reduce(msg: Msg): PelreVioStore.State =
        when (msg) {
            is Msg.InProgress -> copy(isInProgress = msg.value)
            is Msg.Initialize -> this
            is Msg.PhoneChanged -> copy(phoneValue = msg.phone, phoneStatus = createString(" "))
            is Msg.UpdateValidation -> copy(phoneStatus = msg.phoneStatus)
        }
}
