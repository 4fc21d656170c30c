package ru.gardetra.sbis.list.view.item.comparator

/**
 * Сравнение элементов списка при обновлении: тот же ли это элемент и то же ли у него содержимое.
 */
interface ComparableItem<T> {
    fun areTheSameItem(otherItem: T): Boolean
    fun hasTheSameContent(otherItem: T): Boolean
}
