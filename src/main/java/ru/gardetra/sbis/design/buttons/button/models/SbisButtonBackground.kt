package ru.gardetra.sbis.design.buttons.button.models

/**
 * Вид фона кнопки: залитый цветом стиля или только рамка.
 */
enum class SbisButtonBackground {
    Contrast,
    BorderOnly
}
