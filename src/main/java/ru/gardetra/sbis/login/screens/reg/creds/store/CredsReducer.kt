/*
 * Turns each Msg from the executor into a new CredsStore.State by copying the current state and
 * changing only the fields that message carries.
 */
package ru.gardetra.sbis.login.screens.reg.creds.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory.Msg

internal object CredsReducer : Reducer<CredsStore.State, Msg> {

    override fun CredsStore.State.reduce(msg: Msg): CredsStore.State {
        // ShowSecureLevel stores the typed password along with its level. Editing the login or
        // repeat password stores the new text and resets that field's status to a single-space
        // string, which replaces the earlier validation result until ShowFieldsValidation sets it
        // again.
        return when (msg) {
            is Msg.ShowSecureLevel -> copy(
                passwordSecurity = msg.level, fieldsValues = fieldsValues.copy(password = msg.password)
            )
            is Msg.ShowFieldsValidation -> copy(
                passwordSecurity = msg.passLevel,
                passStatus = msg.repeatPassValidStateRes,
                loginStatus = msg.loginValidStateRes,
            )
            is Msg.InProgress -> copy(isInProgress = msg.value)

            is Msg.OnLoginChanged -> copy(fieldsValues = fieldsValues.copy(login = msg.login), loginStatus = " ".createString())
            is Msg.OnRepeatPassChanged -> copy(fieldsValues = fieldsValues.copy(repeatPassword = msg.password), passStatus = " ".createString())

            is Msg.ButtonStyleChanged -> copy(buttonState = msg.buttonState)
            is Msg.IsTopHintShown -> copy(isTopHintShown = msg.value)
        }
    }
}
