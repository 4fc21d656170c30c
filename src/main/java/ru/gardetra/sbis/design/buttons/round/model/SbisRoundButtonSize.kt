package ru.gardetra.sbis.design.buttons.round.model

import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Размер круглой кнопки: диаметр [heightDp] и размер иконки [iconSizeDp].
 */
enum class SbisRoundButtonSize(override val heightDp: Float, val iconSizeDp: Float) : AbstractHeightModel {
    XS(24f, 16f),
    S(36f, 20f),
    M(44f, 24f),
    L(56f, 24f),
    XL(64f, 32f)
}
