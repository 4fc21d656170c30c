package ru.gardetra.sbis.crud3

/** Какие индикаторы подгрузки страниц компонент списка не показывает. */
data class ListLoadingIndicatorConfig(
    val suppressLoadNextIndicator: Boolean = false,
    val suppressLoadPrevIndicator: Boolean = false
)
