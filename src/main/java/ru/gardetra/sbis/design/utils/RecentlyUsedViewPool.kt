package ru.gardetra.sbis.design.utils

import java.util.LinkedList

/**
 * Хранилище вьюх с открепленным от view tree состоянием и правилами их повторного использования.
 *
 * Вьюхи создаются factory функцией [viewFactory].
 *
 * [inflate] предназначен для герерации вьюх в задаваемом размере.
 *
 * [flush] очищает хранилище.
 */
internal class RecentlyUsedViewPool<VIEW : Any, ID>(
    private val capacity: Int = 100,
    private val viewFactory: () -> VIEW
) {
    private inline fun <K, V> LinkedHashMap<K, LinkedList<V>>.putInList(key: K, value: V) {
        getOrPut(key) { LinkedList() }.add(value)
    }

    private inline fun <K, V> LinkedHashMap<K, LinkedList<V>>.countViews(): Int =
        values.sumOf { it.size }

    /**
     * Capacity here only sizes the map initially; the pool limit is checked separately in recycle
     * and inflate.
     */
    private val pooledViews = LinkedHashMap<ID?, LinkedList<VIEW>>(capacity)
    /**
     * Holds every view handed out by get, under the id it was requested with, so recycle can
     * return it to that group.
     */
    private val recycledViews = LinkedHashMap<ID?, LinkedList<VIEW>>()

    fun flush() {
        pooledViews.clear()
        recycledViews.clear()
    }

    fun get(id: ID?): VIEW {
        var view: VIEW? = null
        pooledViews[id]?.poll()?.let {
            view = it
        } ?: run {
            // Для id нет вьюх: берем вьюху без ключа, иначе из первой непустой группы.
            // possible optimization:
            // - don't remove empty values immediately.
            // - add RecentlyUsedList to store keys, & order by them lastUsage time,
            // - remove values for not-recently-used keys based on biggest group and its distance from [id]
            pooledViews.entries.removeAll { it.value.isNullOrEmpty() }
            // Id-less views from inflate are preferred. If no group has views, the factory creates
            // a new view below.
            val firstKey = if (pooledViews.containsKey(null)) null else pooledViews.keys.firstOrNull() ?: return@run
            pooledViews[firstKey]?.poll()?.let {
                view = it
            }
        }

        view ?: run {
            view = viewFactory()
        }
        view?.run {
            // Tracked under the requested id, even if the view came from another group.
            recycledViews.putInList(id, this)
            return this

        }
        // Not reached, since view is always set above.
        error("")
    }

    /**
     * Заполняет пул вьюхами без `ID` до общего количества [count], но не больше [capacity].
     * Никаким образом не очищает пул от лишних вьюх, даже если их количество больше чем [capacity]
     */
    fun inflate(count: Int) {
        pooledViews.countViews()
            .let {
                // For example, 30 pooled views, a count of 50 and a capacity of 40 add 10. With 45
                // pooled views the amount is -5, and repeat adds nothing.
                if (count <= it) return
                else count.coerceAtMost(this.capacity) - it
            }
            .let { amount ->
                repeat(amount) {
                    pooledViews.putInList(null, viewFactory())
                }
            }
    }

    /**
     * Добавляет пулу вьюх в заданном размере.
     * Никаким образом не очищает пул от лишних вьюх, даже если их количество больше чем [capacity]
     */
    fun inflateBy(count: Int) {
        if (count <= 0) return
        // A zero or negative count adds nothing.
        inflate(pooledViews.countViews() + count)
    }

    /**
     * Вернет вьюху с закрепленным за ней ключом в пул для повторного использования при следующем вызове [get].
     *
     * Никаким образом не очищает пул от лишних вьюх, даже если их количество больше чем [capacity]
     */
    fun recycle(view: VIEW) {
        recycledViews
            .entries
            .firstOrNull {
                // remove is true only for the group holding the view, so the search stops there.
                // Views that did not come from get are ignored.
                it.value.remove(view)
            }?.let {
                // When the pool is full, the view is dropped from tracking and not kept.
                if (pooledViews.countViews() < capacity)
                    pooledViews.putInList(it.key, view)
            }
    }

}
