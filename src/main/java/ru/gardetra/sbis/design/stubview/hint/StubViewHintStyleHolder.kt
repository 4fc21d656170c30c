package ru.gardetra.sbis.design.stubview.hint

import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Стиль текста подсказки заглушки: число строк, цвет, размер и отступ справа.
 */
class StubViewHintStyleHolder(
    val textMinLines: Int,
    val textMaxLines: Int,
    @ColorInt val hintTextColor: Int,
    @Px val hintTextSize: Float,
    @Px val hintTextMarginEnd: Int
)
