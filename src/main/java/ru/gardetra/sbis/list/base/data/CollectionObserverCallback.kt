package ru.gardetra.sbis.list.base.data

/**
 * Колбэк изменений наблюдаемой коллекции.
 */
class CollectionObserverCallback<ITEM>(
        private val callback: (List<ITEM>) -> Unit
) {
    /**
     * Внутренний массив, поддерживаемый в синхронном с коллекцией состоянии.
     */
    private val items = arrayListOf<ITEM>()

    /**
     * Описание колбэка списка при добавлении в него элементов.
     */
    @Suppress("UNUSED")
    fun onAdd(ranges: List<Pair<Long, ITEM>>) {
        // Pairs are applied in order, and each index counts the list as already changed by earlier
        // ones. Inserting at 0 twice leaves the second item first.
        ranges.forEach { range ->
            items.add(range.first.toInt(), range.second)
        }
        // The callback gets the internal list itself, so later events change what it holds.
        callback(items)
    }

    /**
     * Описание колбэка списка при изменении позиций в нем элементов.
     */
    @Suppress("UNUSED")
    fun onMove(moves: List<Pair<Long, Long>>) {
        moves.forEach {
            items[it.first.toInt()].apply {
                items.removeAt(it.first.toInt())
                items.add(it.second.toInt(), this)
            }
        }
        callback(items)
    }

    /**
     * Описание колбэка списка при удалении элементов в нем.
     */
    @Suppress("UNUSED")
    fun onRemove(ranges: List<Long>) {
        // Each removal shifts later items down, so the indices must account for earlier removals.
        ranges.forEach {
            items.removeAt(it.toInt())
        }
        callback(items)
    }

    /**
     * Описание колбэка списка при изменении элементов в нем.
     */
    @Suppress("UNUSED")
    fun onReplace(ranges: List<Pair<Long, ITEM>>) {
        ranges.forEach {
            items[it.first.toInt()] = it.second
        }
        callback(items)
    }

    /**
     * Описание колбэка списка при обновлении всей коллекции в нем.
     */
    @Suppress("UNUSED")
    fun onReset(list: List<ITEM>) {
        items.clear()
        items.addAll(list)
        callback(items)
    }
}
