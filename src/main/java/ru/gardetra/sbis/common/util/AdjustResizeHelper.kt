package ru.gardetra.sbis.common.util

/** Подстройка содержимого под клавиатуру. */
object AdjustResizeHelper {

    /** Получатель измерений клавиатуры; true - событие обработано. */
    interface KeyboardEventListener {
        fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean
        fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean
    }
}
