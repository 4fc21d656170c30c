package ru.gardetra.sbis.list.base.domain.entity.paging.filter

import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData

/**
 * Класс, позволяющий создавать нужные фильтры листания страниц.
 *
 * @param SERVICE_RESULT   тип данных для одной страницы
 * @param ANCHOR           тип якоря страницы
 *
 */
class FilterFactory<ANCHOR, SERVICE_RESULT, FILTER>
constructor(
    private val pagingData: PagingData<SERVICE_RESULT>,
    private val resultHelper: ResultHelper<ANCHOR, SERVICE_RESULT>,
    private val itemsOnPage: Long = 20L) {

    /**
     * Создает фильтр для получения следующей страницы.
     */
    fun filterForNext(createFilter: (ANCHOR?, Boolean, Long, Int) -> FILTER): FilterAndPageProvider<FILTER> {
        // Null when no page has been loaded yet.
        val anchor = pagingData.lastPageData()?.let(resultHelper::getAnchorForNextPage)
        // Next page number: 0 on an empty store, otherwise one past the last key, e.g. keys 3..5
        // give 6.
        val previousPageNumber = if (pagingData.isEmpty()) 0 else pagingData.lastKeyOrZeroIfEmpty() + 1

        return SubsequentPageFilterProvider(anchor, pagingData, createFilter, itemsOnPage, previousPageNumber)
    }

    /**
     * Создает фильтр для получения предыдущей страницы.
     */
    fun filterForPrevious(createFilter: (ANCHOR?, Boolean, Long, Int) -> FILTER): FilterAndPageProvider<FILTER> {
        val anchor = pagingData.firstPageData()?.let(resultHelper::getAnchorForPreviousPage)

        // One before the first key, e.g. keys 3..5 give 2; an empty store gives -1.
        return SubsequentPageFilterProvider(anchor, pagingData, createFilter, itemsOnPage, pagingData.firstKeyOrZeroIfEmpty() - 1)
    }
}
