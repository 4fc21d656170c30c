package ru.gardetra.sbis.login.lock.screens.setpin.store

import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep

/** Проверка введённого текущего пин-кода. */
internal class ValidateCurrentPin(
    private val executor: Executor,
    private val state: SetPinStore.State
) {

    /**
     * Проверяет введённый пин-код с сохранённым, при совпадении переходя к первому шагу.
     * В случае, если они не эквивалентны, сбрасывает ввод и отображает ошибку в виде небольшого текстового сообщения.
     */
    suspend operator fun invoke() = with(executor) {
        if (settingsRepository.checkPin(state.currentPin)) {
            // On a match, entry of the new PIN begins from a fresh Step1.
            dispatch(Msg.GoToStep(SetPinStep.Step1()))
        } else {
            // A wrong PIN empties the input before the message is shown, so it is retyped from
            // scratch.
            dispatch(Msg.OnPinChanged(""))
            publish(SetPinStore.Label.ShowSmallMessage(R.string.auth_lock_pin_not_correct))
        }
    }
}
