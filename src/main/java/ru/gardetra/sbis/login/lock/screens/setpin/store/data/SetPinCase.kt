package ru.gardetra.sbis.login.lock.screens.setpin.store.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.login.lock.R

/**
 * Сценарий экрана установки пин-кода.
 *
 * @property isRevertable со второго шага можно вернуться к первому.
 * @property isToolbarShown показывать панель с логотипом.
 * @property successMsgRes сообщение об успешном завершении.
 */
enum class SetPinCase(
    val isRevertable: Boolean,
    val isToolbarShown: Boolean,
    @StringRes val successMsgRes: Int
) {
    /** Создание пин-кода. */
    CREATE(isRevertable = true, isToolbarShown = true, successMsgRes = R.string.auth_lock_pin_set),

    /** Восстановление (смена) пин-кода: сначала вводится текущий пин. */
    RESTORE(isRevertable = true, isToolbarShown = false, successMsgRes = R.string.auth_lock_pin_restored);

    /** Первый шаг сценария. */
    internal fun initStep(): SetPinStep = when (this) {
        CREATE -> SetPinStep.Step1()
        RESTORE -> SetPinStep.CheckCurrentPinStep()
    }

    /** Заголовок шага. */
    @StringRes
    internal fun titleForStep(step: SetPinStep): Int = when (step) {
        is SetPinStep.CheckCurrentPinStep -> R.string.auth_lock_write_current_pin_label
        is SetPinStep.Step1 -> R.string.auth_lock_create_pin_code_label
        is SetPinStep.Step2 -> R.string.auth_lock_confirm_new_pin_code_msg
    }
}
