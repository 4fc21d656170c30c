package ru.gardetra.sbis.list.view.item

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Элемент списка: данные, помощник их отображения, сравнение при обновлении и настройки.
 */
interface Item<DATA : Any, VH : RecyclerView.ViewHolder> {
    val data: DATA
    val viewHolderHelper: ViewHolderHelper<DATA, VH>
    val comparable: ComparableItem<*>?
    val options: Options

    /** Тот же ли это элемент: по [comparable], если он задан у обоих, иначе по данным. */
    @Suppress("UNCHECKED_CAST")
    fun areTheSame(other: Item<*, *>): Boolean {
        val own = comparable as ComparableItem<Any>?
        val another = other.comparable
        return if (own != null && another != null && own.javaClass == another.javaClass) own.areTheSameItem(another)
        else data == other.data
    }

    /** То же ли содержимое у того же элемента. */
    @Suppress("UNCHECKED_CAST")
    fun hasTheSameContent(other: Item<*, *>): Boolean {
        val own = comparable as ComparableItem<Any>?
        val another = other.comparable
        return if (own != null && another != null && own.javaClass == another.javaClass) own.hasTheSameContent(another)
        else data == other.data && options == other.options
    }
}
