package ru.gardetra.sbis.list.base.domain.entity.paging.filter

import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData

/**
 * Поставщик серверных фильтров для страниц, отличных от первой.
 *
 * @param SERVICE_RESULT тип данных для одной страницы
 * @param ANCHOR         тип якоря страницы
 *
 */
internal class SubsequentPageFilterProvider<ANCHOR, SERVICE_RESULT, FILTER>
/**
 * includeAnchor is evaluated once, at construction: true only if no pages were loaded then, and
 * later loads do not change it.
 */
constructor(
        private val anchor: ANCHOR?,
        pagingData: PagingData<SERVICE_RESULT>,
        private val createFilter: (ANCHOR?, Boolean, Long, Int) -> FILTER,
        private val itemsOnPage: Long,
        override val pageNumber: Int,
        private val includeAnchor: Boolean = pagingData.isEmpty()
) : FilterAndPageProvider<FILTER> {

    /**
     * Every call builds a new filter from the same values fixed at construction.
     */
    override fun getServiceFilter(): FILTER = createFilter(anchor, includeAnchor, itemsOnPage, pageNumber)
}
