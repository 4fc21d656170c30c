package ru.gardetra.sbis.formatter.dateTime

import android.icu.text.SimpleDateFormat
import java.text.Format
import java.util.Locale
import timber.log.Timber

/**
 * Базовая реализация конфигурируемого форматировщика дат и времени.
 *
 * @property region актуальный идентификатор региона пользователя, на диалектах которого осуществляется локализация.
 *
 * @constructor Создаёт конфигурируемый форматтер дат [region].
 */
class DateTimeFormatter(private val region: String) {

    /** Возвращает конфигурированный [Format], позволяющий [region]-локализованное отображение дат. */
    fun getFormatter(mode: DateTimeTranslationMode): Format? {
        // Null when the region is not one of the keys "RU", "KZ", "US" or "UZ", which must match
        // exactly, including case. Also null when that region's table lacks the mode.
        val pattern = DateTimeFormats.formats[region]?.get(mode.name)
        // This logs and returns null without building a formatter.
        if (pattern == null) {
            Timber.e("Unexpected region $region")
            return null
        }
        // A new instance is built on every call, so callers never share one formatter's mutable
        // parsing and formatting state.
        return try {
            // The region only chooses the pattern layout. Month and weekday names follow the
            // device's default locale, so the same region renders differently on devices with
            // different language settings.
            SimpleDateFormat(pattern, Locale.getDefault())
        } catch (e: IllegalArgumentException) {
            // A pattern that SimpleDateFormat rejects is logged here instead of being thrown to
            // the caller.
            Timber.e(e)
            // Callers get null both for a rejected pattern and after a failed lookup, so they must
            // handle a missing formatter.
            null
        }
    }
}
