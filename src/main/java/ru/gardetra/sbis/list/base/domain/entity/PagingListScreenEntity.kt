package ru.gardetra.sbis.list.base.domain.entity

import ru.gardetra.sbis.list.base.data.filter.FilterProvider

/** Сущность списка с постраничной загрузкой. */
interface PagingListScreenEntity<FILTER> : ListScreenEntity, FilterProvider<FILTER>
