package ru.gardetra.sbis.list.view.section

import ru.gardetra.sbis.list.view.item.Item

/**
 * Секция списка: элементы и их общие настройки.
 */
data class Section(
    val items: List<Item<*, *>>,
    val options: Options = Options()
)
