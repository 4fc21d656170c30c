package ru.gardetra.sbis.list.base.data

/** Сведения о странице результата сервиса: якоря соседних страниц и наличие данных. */
interface ResultHelper<ANCHOR, SERVICE_RESULT> {

    fun getAnchorForNextPage(result: SERVICE_RESULT): ANCHOR?

    fun getAnchorForPreviousPage(result: SERVICE_RESULT): ANCHOR?

    fun hasNext(result: SERVICE_RESULT): Boolean

    fun hasPrevious(result: SERVICE_RESULT): Boolean

    fun isEmpty(result: SERVICE_RESULT): Boolean
}
