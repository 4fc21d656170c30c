package ru.gardetra.sbis.base_components.adapter.vmadapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Callback для рассчёта diff
 * @param oldList старый список
 * @param newList новый список
 * @param checkAreItemsTheSame проверка одинаковости элементов
 * @param checkAreContentsTheSame проверка идентичности содержимого ячеек
 */
class DiffCallBack(
    private val oldList: List<Any>,
    private val newList: List<Any>,
    private val checkAreItemsTheSame: (Any, Any) -> Boolean,
    private val checkAreContentsTheSame: (Any, Any) -> Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size
    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean {
        val oldItem = oldList[oldPos]
        val newItem = newList[newPos]
        // Items of different runtime classes are never the same item, so checkAreItemsTheSame only
        // ever receives a pair of one class.
        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }
        return checkAreItemsTheSame(oldItem, newItem)
    }

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame accepted, so both items share one
     * class here.
     */
    override fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean {
        val oldItem = oldList[oldPos]
        val newItem = newList[newPos]
        return checkAreContentsTheSame(oldItem, newItem)
    }

}
