package ru.gardetra.sbis.common_filters

/**
 * Шапка окна выбора фильтров: заголовок в прокручиваемой строке.
 *
 * @property title отображаемый заголовок.
 */
open class FilterWindowHeaderItem(val title: CharSequence = "")
