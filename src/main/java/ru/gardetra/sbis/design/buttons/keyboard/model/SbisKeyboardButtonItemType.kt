package ru.gardetra.sbis.design.buttons.keyboard.model

/**
 * Вид клавиши клавиатуры.
 */
enum class SbisKeyboardButtonItemType {
    /** Клавиша на залитом фоне. */
    FILLED,

    /** Клавиша без фона: виден только фон нажатия. */
    TRANSPARENT
}
