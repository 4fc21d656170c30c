package ru.gardetra.sbis.design.toolbar.util

import androidx.arch.core.util.Function

/**
 * Формат вывода счетчика тулбара.
 */
object ToolbarTabFormat {
    /**
     * Формат вывода счетчика по умолчанию.
     */
    @JvmField
    val DEFAULT_TAB_FORMAT = DefaultFormatter()

    /**
     * Простой формат вывода числа счетчика.
     */
    @JvmField
    val SIMPLE_TAB_FORMAT = Function<Int, String> { number: Int -> number.toString() }
}
