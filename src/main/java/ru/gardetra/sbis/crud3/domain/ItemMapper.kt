package ru.gardetra.sbis.crud3.domain

/**
 * Преобразует элемент коллекции в элемент списка.
 */
interface ItemMapper<SOURCE_ITEM, OUTPUT_ITEM> {

    /** Преобразовать [item]; [defaultClickAction] сообщает о нажатии на элемент. */
    fun map(item: SOURCE_ITEM, defaultClickAction: (SOURCE_ITEM) -> Unit): OUTPUT_ITEM
}
