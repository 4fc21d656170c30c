package ru.gardetra.sbis.crud3.view.datachange

/**
 * Изменение списка: новое содержимое [allItems] и что в нём поменялось (индексы — в [allItems]).
 */
sealed class DataChange<T>(val allItems: List<T>) {

    /** То же изменение над списком [mapped] (элементы [allItems] после преобразования). */
    abstract fun <R> withItems(mapped: List<R>): DataChange<R>
}

/** Список заменён целиком. */
class SetItems<T>(allItems: List<T>) : DataChange<T>(allItems) {
    override fun <R> withItems(mapped: List<R>): DataChange<R> = SetItems(mapped)
}

/** Вставлены элементы с индексами из [indexItemList]. */
class ItemInserted<T>(allItems: List<T>, val indexItemList: List<Pair<Long, T>>) : DataChange<T>(allItems) {

    override fun <R> withItems(mapped: List<R>): DataChange<R> =
        ItemInserted(mapped, indexItemList.map { (index, _) -> index to mapped[index.toInt()] })

    /** Подряд идущие вставки: пары (позиция начала со сдвигом [offset], число элементов). */
    fun toGroupsOfConsecutiveElements(offset: Int): List<Pair<Long, Long>> {
        val groups = mutableListOf<Pair<Long, Long>>()
        indexItemList.map { it.first }.sorted().forEach { index ->
            val last = groups.lastOrNull()
            if (last != null && last.first + last.second == index + offset) {
                groups[groups.size - 1] = last.first to last.second + 1
            } else {
                groups += (index + offset) to 1L
            }
        }
        return groups
    }
}

/** Удалены элементы с индексами [indexes] (индексы до удаления, по убыванию). */
class ItemRemoved<T>(allItems: List<T>, val indexes: List<Long>) : DataChange<T>(allItems) {
    override fun <R> withItems(mapped: List<R>): DataChange<R> = ItemRemoved(mapped, indexes)
}

/** Изменены элементы с индексами из [indexItemList]. */
class ItemChanged<T>(allItems: List<T>, val indexItemList: List<Pair<Long, T>>) : DataChange<T>(allItems) {
    override fun <R> withItems(mapped: List<R>): DataChange<R> =
        ItemChanged(mapped, indexItemList.map { (index, _) -> index to mapped[index.toInt()] })
}

/** Элементы перемещены: пары (откуда, куда). */
class ItemMoved<T>(allItems: List<T>, val indexPairs: List<Pair<Long, Long>>) : DataChange<T>(allItems) {
    override fun <R> withItems(mapped: List<R>): DataChange<R> = ItemMoved(mapped, indexPairs)
}
