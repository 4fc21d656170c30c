package ru.gardetra.sbis.list.view.item.comparator

/**
 * Сравнение по равенству данных: одинаковые данные - тот же элемент с тем же содержимым.
 */
class DefaultComparable(private val data: Any) : ComparableItem<DefaultComparable> {
    override fun areTheSameItem(otherItem: DefaultComparable): Boolean = data == otherItem.data
    override fun hasTheSameContent(otherItem: DefaultComparable): Boolean = data == otherItem.data
}
