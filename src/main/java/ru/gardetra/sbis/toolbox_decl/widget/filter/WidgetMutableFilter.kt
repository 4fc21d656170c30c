package ru.gardetra.sbis.toolbox_decl.widget.filter

/**
 * Mutable класс для представления фильтров виджетов.
 * Предоставляет доступ к мап-методам.
 *
 * @see [WidgetFilter]
 * @see [WidgetFilter.build]
 * @see [WidgetMutableFilter.WidgetMutableFilter]
 */
data class WidgetMutableFilter (internal val source: MutableMap<String, String>)
    : MutableMap<String, String> by source {
    /**
     * toMutableMap copies the entries, so edits here never reach the original filter.
     */
    constructor(origin: WidgetFilter) : this(origin.toMutableMap())

    constructor() : this(mutableMapOf())
}
