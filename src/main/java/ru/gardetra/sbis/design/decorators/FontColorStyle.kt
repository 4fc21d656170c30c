package ru.gardetra.sbis.design.decorators

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Стиль цвета шрифта декоратора.
 */
sealed interface FontColorStyle {

    @ColorInt
    fun getColor(context: Context): Int

    /** Свой цвет. */
    data class Custom(val color: SbisColor) : FontColorStyle {
        override fun getColor(context: Context): Int = color.getColor(context)
    }

    /** Цвета темы. */
    enum class Defaults(private val textColor: TextColor) : FontColorStyle {
        DEFAULT(TextColor.DEFAULT),
        READ_ONLY(TextColor.READ_ONLY);

        override fun getColor(context: Context): Int = textColor.getValue(context)
    }
}

/**
 * Начертание шрифта целой части ([style] - стиль [Typeface]).
 */
enum class FontWeight(val style: Int) {
    NORMAL(Typeface.NORMAL),
    BOLD(Typeface.BOLD)
}
