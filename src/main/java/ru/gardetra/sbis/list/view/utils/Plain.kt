package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder

/**
 * Список из одной секции.
 */
data class Plain(
    val items: List<Item<*, *>> = emptyList(),
    override val positionToInitialScroll: Int = 0,
    val options: Options = Options(),
    override val forceScrollToInitialPosition: Boolean = false
) : ListData, DataInfo by SectionsHolder(listOf(Section(items, options)))
