package ru.gardetra.sbis.login.common.utils.delegates

import android.view.View

/**
 * Действие при смене фокуса, скрывающее клавиатуру.
 */
interface OnFocusKeyboardHiding {

    /** Обработчик смены фокуса: view и признак наличия фокуса. */
    val onFocusKeyboardAction: (View, Boolean) -> Unit
}
