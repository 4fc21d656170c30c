package ru.gardetra.sbis.list.base.data.filter

/** Поставщик фильтров для соседних страниц списка. */
interface FilterProvider<FILTER> {

    /** Фильтр следующей страницы. */
    fun provideFilterForNextPage(): FilterAndPageProvider<FILTER>

    /** Фильтр предыдущей страницы. */
    fun provideFilterForPreviousPage(): FilterAndPageProvider<FILTER>
}
