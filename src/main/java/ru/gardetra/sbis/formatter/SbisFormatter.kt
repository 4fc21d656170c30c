package ru.gardetra.sbis.formatter

import androidx.annotation.MainThread

import ru.gardetra.sbis.formatter.currency.CurrencyFormatter
import ru.gardetra.sbis.formatter.dateTime.DateTimeFormatter

/**
 * Класс для сбис-форматирования данных. На вход подаются raw-данные,
 * при помощи синглтона форматтера можно получить их в форматированном виде.
 *
 * @property region регион локализации значений
 *
 * @see CurrencyFormatter
 * @see DateTimeFormatter
 */
class SbisFormatter(
    val region: String
) {
    /**
     * Until updateRegion is called, current uses region "RU".
     */
    companion object {
        /**
         * Получить текущий экземпляр синглтона форматтеров. Использовать только после конфигурации синглтона с регионом
         * формата: [updateRegion]
         *
         * @see updateRegion
         */
        @JvmStatic
        var current = SbisFormatter("RU"); private set

        /**
         * Обновить экземпляр синглтона SbisFormatter.
         * @param region [SbisFormatter.region]
         */
        @MainThread
        fun updateRegion(region: String) {
            // Holders of the previous instance, or of formatters taken from it, keep the old
            // region. The new instance builds its formatters lazily on first access.
            current = SbisFormatter(region)
        }
    }

    /**
     * Форматтер для валюты.
     *
     * @see CurrencyFormatter
     */
    val currencyFormatter by lazy {
        CurrencyFormatter(region)
    }

    val dateFormatter by lazy {
        DateTimeFormatter(region)
    }
}
