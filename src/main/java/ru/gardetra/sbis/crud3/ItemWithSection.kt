package ru.gardetra.sbis.crud3

/**
 * Элемент списка вместе с номером секции, к которой он относится.
 */
data class ItemWithSection<ITEM>(
    val item: ITEM,
    val section: Int = 0
)
