package ru.gardetra.sbis.login.lock_common.views.keyboard

import ru.gardetra.sbis.design.buttons.keyboard.model.SbisKeyboardButtonSize

/**
 * API клавиатуры ввода пин-кода.
 */
interface LockKeyboardApi {

    /** Нажата цифра (передаётся её строковое значение). */
    var onNumberClickedAction: ((String) -> Unit)?

    /** Нажата кнопка стирания последней цифры. */
    var onEraseClickedAction: (() -> Unit)?

    /** Нажата дополнительная кнопка (передаётся её текущий режим). */
    var onExtraClickedAction: ((ExtraButtonMode) -> Unit)?

    /** Режим дополнительной кнопки. */
    var extraButtonMode: ExtraButtonMode

    /** Установить размер всех кнопок. */
    fun setAllBtnsSize(size: SbisKeyboardButtonSize)
}
