package ru.gardetra.sbis.design.decorators.utils

import android.text.Spannable

/** Установить span [span] на символы с [start] до [end] (по умолчанию - на весь текст). */
internal fun Spannable.setSpan(span: Any, start: Int = 0, end: Int = length) =
    setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

/** Позиция разделителя дробной части или null, если дробной части нет. */
internal fun CharSequence.takeIfExistDecimal(): Int? = indexOf(DECIMAL_SEPARATOR).takeIf { it >= 0 }

/** Разделитель дробной части форматированных значений. */
internal const val DECIMAL_SEPARATOR = '.'

/** Разделитель разрядов форматированных значений. */
internal const val GROUPING_SEPARATOR = ' '
