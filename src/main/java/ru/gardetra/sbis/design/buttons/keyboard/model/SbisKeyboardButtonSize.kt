package ru.gardetra.sbis.design.buttons.keyboard.model

import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Размер клавиши клавиатуры: сторона [heightDp] и размер шрифта заголовка [titleSizeDp].
 */
enum class SbisKeyboardButtonSize(override val heightDp: Float, val titleSizeDp: Float) : AbstractHeightModel {
    S(56f, 24f),
    M(64f, 28f),
    L(72f, 32f)
}
