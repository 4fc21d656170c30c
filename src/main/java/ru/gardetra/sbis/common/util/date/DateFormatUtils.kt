/*
 * Formats dates by a pattern string or by one of the enum templates, building a fresh
 * SimpleDateFormat with the default locale on each call.
 */
package ru.gardetra.sbis.common.util.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Шаблоны форматирования дат.
 */
enum class DateFormatTemplate(val pattern: String) {
    DATE_SPLIT_BY_POINTS("dd.MM.yyyy"),
    /**
     * HH is the 24-hour clock, so an afternoon time prints as 14:07 and never with an AM/PM
     * marker.
     */
    DATE_SPLIT_BY_POINTS_WITH_TIME("dd.MM.yyyy HH:mm")
}

/**
 * Форматирование дат по шаблонам.
 */
object DateFormatUtils {

    /**
     * A new formatter per call keeps SimpleDateFormat, which is not thread-safe, from being shared
     * between threads; an invalid pattern throws IllegalArgumentException.
     */
    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    @JvmStatic
    fun format(date: Date, template: DateFormatTemplate): String = format(date, template.pattern)
}
