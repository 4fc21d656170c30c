/*
 * Applies each store message to the input screen state by returning a copy in which only the
 * fields carried by that message change, while every other field keeps its previous value.
 * SetupMinLevels is the only message that changes two fields at once.
 */
package ru.gardetra.sbis.login.screens.recovery.input.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory.Msg

/**
 * Редьюсер состояния [InputStore]
 */
internal object StateReducer : Reducer<InputStore.State, Msg> {

    override fun InputStore.State.reduce(msg: Msg): InputStore.State = when (msg) {
        is Msg.ShowSecureLevel         -> copy(passwordSecurity = msg.level)
        is Msg.ShowPasswordEquality    -> copy(arePasswordEquals = msg.isEquals)
        is Msg.ShowLoginValidation     -> copy(loginValidationRes = msg.msg)
        is Msg.SetupMinLevels          -> copy(
                minPassLevel = msg.minPassLevel,
                minPassLength = msg.minPassLength
        )
    }
}
