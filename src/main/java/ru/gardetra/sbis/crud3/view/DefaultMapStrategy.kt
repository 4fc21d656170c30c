package ru.gardetra.sbis.crud3.view

import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.view.datachange.DataChange

/**
 * Преобразует изменения коллекции маппером [itemMapper]; нажатие на элемент уходит в [onItemClick].
 */
class DefaultMapStrategy<SOURCE_ITEM, OUTPUT_ITEM>(
    var itemMapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>,
    private val onItemClick: SingleLiveEvent<SOURCE_ITEM>
) {

    private val clickAction: (SOURCE_ITEM) -> Unit = { onItemClick.postValue(it) }

    /** Изменение над преобразованным списком. */
    fun map(change: DataChange<SOURCE_ITEM>): DataChange<OUTPUT_ITEM> {
        val mapper = itemMapper
        return change.withItems(change.allItems.map { mapper.map(it, clickAction) })
    }
}
