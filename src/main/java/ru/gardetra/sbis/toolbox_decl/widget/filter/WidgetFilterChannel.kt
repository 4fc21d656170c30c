package ru.gardetra.sbis.toolbox_decl.widget.filter

/** Источник фильтра виджета. */
interface WidgetFilterProvider

/** Получатель изменений фильтра виджета. */
interface WidgetFilterDispatcher
