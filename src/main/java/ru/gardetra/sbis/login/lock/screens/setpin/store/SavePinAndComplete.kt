package ru.gardetra.sbis.login.lock.screens.setpin.store

import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase

/**
 * Сохраняет введённый pin-код в случае, если осуществляется его восстановление.
 * Выводит сообщение об успешном завершении.
 *
 * @property executor элемент, внутри которого выполняется Usecase.
 * @property state состояние хранилища.
 */
internal class SavePinAndComplete(private val executor: Executor, private val state: SetPinStore.State) {

    /**
     * Сохранить пин-код и завершить сценарий смены/сброса.
     */
    suspend operator fun invoke() = with(executor) {
        // Only the RESTORE case writes the PIN here; in other cases nothing is stored.
        if (state.case == SetPinCase.RESTORE) {
            settingsRepository.setPin(state.currentPin)
        }
        // The message comes from the executor's pinCase, not from state.case.
        publish(SetPinStore.Label.Completed(pinCase.successMsgRes))
    }

}
