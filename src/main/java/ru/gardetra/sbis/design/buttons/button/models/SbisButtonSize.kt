package ru.gardetra.sbis.design.buttons.button.models

import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Размер кнопки: высота [heightDp], размер шрифта заголовка [titleSizeDp], размер иконки
 * [iconSizeDp] и отступ между иконкой и заголовком [innerSpacingDp].
 */
enum class SbisButtonSize(
    override val heightDp: Float,
    val titleSizeDp: Float,
    val iconSizeDp: Float,
    val innerSpacingDp: Float
) : AbstractHeightModel {
    XS(24f, 12f, 16f, 4f),
    S(32f, 14f, 16f, 6f),
    M(40f, 15f, 20f, 6f),
    L(44f, 16f, 24f, 8f),
    XL(48f, 18f, 24f, 8f)
}
