package ru.gardetra.sbis.list.base.data.filter

/** Фильтр запроса к сервису вместе с номером страницы, которую он запрашивает. */
interface FilterAndPageProvider<FILTER> {

    /** Номер запрашиваемой страницы. */
    val pageNumber: Int

    /** Фильтр для сервиса. */
    fun getServiceFilter(): FILTER
}
