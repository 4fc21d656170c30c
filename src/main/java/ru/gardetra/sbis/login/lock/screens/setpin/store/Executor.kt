/*
 * Drives the PIN setup screen by turning intents into state messages and one-off labels. The
 * initializing action dispatches a message built from pinCase. Key presses append digits until the
 * PIN has four, and the fourth digit triggers the current step's logic: the current PIN is checked
 * in a coroutine, Step1 moves on to Step2, and Step2 compares the two entries. Other intents edit
 * or reset the PIN, unlock input or publish labels for the view. State changes only through
 * dispatched Msg values, and async work goes through the private launch helper.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.InitializeAction
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.Intent
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.Label
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.State
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl

/**
 * Экзекьютор.
 *
 */
internal class Executor @Inject constructor(
    internal val pinCase: SetPinCase,
    internal val settingsRepository: LockSettingsRepositoryImpl,
) : CoroutineExecutor<Intent, InitializeAction, State, Msg, Label>() {

    override fun executeAction(action: InitializeAction, getState: () -> State) {
        dispatch(Msg.Initialize(pinCase))
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OnKeyClicked -> {
                // This snapshot is taken before the new digit is dispatched, so the branches below
                // call getState() again to see the four-digit PIN.
                val state = getState()

                val inputLocked = state.isInputLocked
                val currentPin = state.currentPin
                // Пин состоит из 4 цифр
                val pinLengthSufficient = currentPin.length == 4

                // A key is ignored while input is locked or once four digits are entered;
                // otherwise, for example, "12" plus "3" gives "123".
                if (inputLocked) return
                if (pinLengthSufficient) return

                val newPin = currentPin.plus(intent.value)
                dispatch(Msg.OnPinChanged(newPin))

                // Only the digit that completes the PIN triggers step logic, for example "123"
                // plus "4".
                if (newPin.length == 4) {
                    when (state.currentStep) {
                        is SetPinStep.CheckCurrentPinStep -> {
                            /** На шаге [SetPinStep.CheckCurrentPinStep] при вводе 4 цифры пина нужно
                             * проверить его корректность. */
                            val checkedState = getState()
                            // The state is captured before launching, so the coroutine works on
                            // the PIN as it was at the moment of entry.
                            launch { ValidateCurrentPin(this, checkedState)() }
                        }
                        is SetPinStep.Step1 -> {
                            /** На шаге [SetPinStep.Step1] при вводе 4 цифры нужно отправить пользователя
                             * на шаг [SetPinStep.Step2]. */
                            dispatch(Msg.GoToStep(SetPinStep.Step2()))
                        }
                        is SetPinStep.Step2 -> {
                            /** На шаге [SetPinStep.Step2] при вводе 4 цифры нужно проверить совпадение пина
                             * с пином, введенным на предыдущем шаге. */
                            getState().run {
                                if (isPinEquals) {
                                    /** Если совпал - сохранить его и завершить работу с компонентом. */
                                    launch { SavePinAndComplete(this@Executor, this)() }
                                } else {
                                    // With MAX_ATTEMPTS_COUNT at 2, an attempt of 0 or 1 only
                                    // reports the mismatch, while 2 or more fully resets the state
                                    // and shows a message.
                                    if (attempt < MAX_ATTEMPTS_COUNT) {
                                        /** Если попытки остались - сообщить о несовпадении пинов. */
                                        dispatch(Msg.PinsArentTheSame)
                                    } else {
                                        /** Если попытки окончились - полностью сбросить состояние
                                         * и показать сообщение. */
                                        dispatch(Msg.FullyResetState(pinCase))
                                        publish(Label.ShowSmallMessage(
                                            smallMsgRes = R.string.auth_lock_pin_dont_match
                                        ))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Intent.ClearAllInput -> dispatch(Msg.OnPinChanged(""))
            Intent.RemoveOneKey -> {
                // dropLast on an empty PIN returns an empty string, so extra presses leave the PIN
                // empty.
                val newPin = getState().currentPin.dropLast(1)
                dispatch(Msg.OnPinChanged(newPin))
            }
            Intent.FullyResetState -> dispatch(Msg.FullyResetState(pinCase))
            Intent.UnlockInput -> dispatch(Msg.UnlockInput)
            Intent.OnBackClicked -> publish(Label.ShowSmallMessage(
                smallMsgRes = R.string.auth_lock_pin_required
            ))
            // toLong does not keep leading zeros, so "0042" is published as 42.
            Intent.OnPinCompletelySet -> publish(Label.PinSet(getState().currentPin.toLong()))
            Intent.ForgotPin -> publish(Label.ShowClearPinConfirmation)
            // Logout runs ResetPinAndExit in the executor's own coroutine rather than dispatching
            // directly.
            Intent.LogoutRequested -> launch { ResetPinAndExit(this)() }
        }
    }

    /** Запускает [block] в собственной корутине экзекьютора. */
    private fun launch(block: suspend () -> Unit) {
        // Every block starts in the executor's scope wrapped by SafeRunLambda together with this
        // executor.
        scope.launch { SafeRunLambda(block, this@Executor)() }
    }

    private companion object {
        /**
         * This is the limit on mismatched confirmation attempts that is checked in the Step2
         * branch.
         */
        @Deprecated("Временно задублировано из модуля линки, до появления логики блокировки после 3 попыток")
        const val MAX_ATTEMPTS_COUNT = 2
    }
}
