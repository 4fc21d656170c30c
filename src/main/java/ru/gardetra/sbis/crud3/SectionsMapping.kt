package ru.gardetra.sbis.crud3

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Section

/**
 * Секции списка из элементов коллекции: [leading] элементы идут первой секцией, элементы [ItemWithSection]
 * собираются по номерам секций в порядке появления, прочие элементы списка — в секцию 0.
 */
fun List<Any?>.toSections(leading: List<Any?>): List<Section> {
    val bySection = linkedMapOf<Int, MutableList<Item<*, *>>>()
    forEach { element ->
        when (element) {
            is ItemWithSection<*> -> (element.item as? Item<*, *>)?.let { bySection.getOrPut(element.section) { mutableListOf() } += it }
            is Item<*, *> -> bySection.getOrPut(0) { mutableListOf() } += element
        }
    }
    val head = leading.filterIsInstance<Item<*, *>>()
    val sections = bySection.values.map { Section(it) }
    return if (head.isEmpty()) sections else listOf(Section(head)) + sections
}
