package ru.gardetra.sbis.design.buttons.keyboard.model

/**
 * Размер иконки клавиши клавиатуры в dp.
 */
enum class SbisKeyboardIconSize(val dp: Float) {
    S(20f),
    M(24f),
    L(28f)
}
