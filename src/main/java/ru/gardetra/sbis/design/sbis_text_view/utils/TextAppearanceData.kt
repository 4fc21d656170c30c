package ru.gardetra.sbis.design.sbis_text_view.utils

import android.graphics.Typeface
import androidx.annotation.ColorInt
import androidx.annotation.Px

/**
 * Параметры внешнего вида текста; null — параметр не задан и не меняется.
 */
data class TextAppearanceData(
    @Px val textSize: Float? = null,
    @ColorInt val color: Int? = null,
    val typeface: Typeface? = null
)
