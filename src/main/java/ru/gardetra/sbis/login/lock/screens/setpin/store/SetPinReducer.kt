/*
 * Turns each Msg into a new State for the set-pin flow, tracking the current and previous step,
 * the attempt count and the input lock.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.State
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep

internal object SetPinReducer : Reducer<State, Msg> {
    override fun State.reduce(msg: Msg): State = when (msg) {
        is Msg.Initialize -> copy(case = msg.case, currentStep = msg.case.initStep())
        is Msg.OnPinChanged -> {
            // apply sets pin on the same step instance rather than a new one, so any State still
            // holding that step sees the new pin too.
            val newStep = currentStep.apply { pin = msg.value }
            copy(currentStep = newStep)
        }
        is Msg.GoToStep -> copy(currentStep = msg.step, prevStep = currentStep)
        is Msg.FullyResetState -> State(case = msg.case, currentStep = SetPinStep.Step1())
        is Msg.OnAttemptsChanged -> copy(attempt = msg.value)
        // Mismatch case: for example, attempt 2 becomes 3, the pin is cleared and input stays
        // locked until Msg.UnlockInput.
        Msg.PinsArentTheSame -> {
            val incrementedAttempts = attempt + 1
            val newStep = currentStep.apply { pin = "" }
            copy(currentStep = newStep, attempt = incrementedAttempts, isInputLocked = true)
        }
        Msg.UnlockInput -> copy(isInputLocked = false)
    }
}
