package ru.gardetra.sbis.list.base.domain.entity

import ru.gardetra.sbis.list.view.utils.ListData

/** Сущность экрана списка: загруженные страницы и данные для отображения. */
interface ListScreenEntity {

    fun hasNext(): Boolean

    fun hasPrevious(): Boolean

    /** Забыть загруженные страницы. */
    fun cleanPagesData()

    /** Данные списка для отображения, подготовленные в фоне. */
    fun executeProcessorsAndCollectBackGroundData(): ListData

    /** Данные списка для отображения. */
    fun toListData(): ListData = executeProcessorsAndCollectBackGroundData()
}
