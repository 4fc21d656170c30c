package ru.gardetra.sbis.toolbox_decl.widget.filter

/**
 * Привязка виджета к потоку фильтров: провайдер и диспетчер фильтров.
 */
class WidgetFilterStream (
    /**
     * Провайдер
     */
    val provider: WidgetFilterProvider,
    /**
     * Диспетчер
     */
    val dispatcher: WidgetFilterDispatcher
)
