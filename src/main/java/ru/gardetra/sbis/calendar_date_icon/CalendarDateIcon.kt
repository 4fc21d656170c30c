package ru.gardetra.sbis.calendar_date_icon

import android.graphics.Paint
import android.text.TextPaint
import androidx.annotation.ColorInt

/**
 * Иконка календаря с числом: символ иконки и число рисуются своими красками, цвет которых зависит от того,
 * выбрана ли иконка.
 *
 * @property configuration символы иконки
 */
class CalendarDateIcon(
    val configuration: CalendarDateIconConfiguration,
    @ColorInt val textColor: Int,
    @ColorInt val selectedTextColor: Int,
    @ColorInt val iconColor: Int,
    @ColorInt val selectedIconColor: Int
) {
    /** Краска числа. */
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor }

    /** Краска символа иконки. */
    val iconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = iconColor }
}

/**
 * Символы иконки календаря: [icon] обычный, [selectedIcon] для выбранной иконки.
 */
data class CalendarDateIconConfiguration(val icon: CharSequence, val selectedIcon: CharSequence)
