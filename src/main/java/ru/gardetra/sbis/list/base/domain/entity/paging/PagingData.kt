/*
 * Stores service results by page number in a TreeMap, so values, first and last come out in
 * ascending page order.
 */
package ru.gardetra.sbis.list.base.domain.entity.paging

import java.util.TreeMap

/** Загруженные страницы по номерам. */
class PagingData<SERVICE_RESULT> {

    private val pages = TreeMap<Int, SERVICE_RESULT>()

    fun put(page: Int, data: SERVICE_RESULT) {
        pages[page] = data
    }

    fun clear() = pages.clear()

    fun isEmpty(): Boolean = pages.isEmpty()

    fun values(): Collection<SERVICE_RESULT> = pages.values

    fun firstPageData(): SERVICE_RESULT? = pages.firstEntry()?.value

    fun lastPageData(): SERVICE_RESULT? = pages.lastEntry()?.value

    /**
     * An empty store and a stored page 0 both give 0 here.
     */
    fun firstKeyOrZeroIfEmpty(): Int = if (pages.isEmpty()) 0 else pages.firstKey()

    fun lastKeyOrZeroIfEmpty(): Int = if (pages.isEmpty()) 0 else pages.lastKey()
}
