package ru.gardetra.sbis.design.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Форматирование чисел для показа.
 */
object FormatUtils {

    /** Количество с разделением разрядов пробелом: 12345 -> "12 345". */
    @JvmStatic
    fun formatCount(count: Int): String =
        DecimalFormat("#,##0", DecimalFormatSymbols().apply { groupingSeparator = ' ' }).format(count)
}
