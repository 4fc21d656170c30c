package ru.gardetra.sbis.list.base.data

import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider

/** Обёртка над сервисом списка для [CrudRepository]. */
interface ServiceWrapper<SERVICE_RESULT, FILTER> {

    /** Страница данных по фильтру. */
    fun list(provider: FilterAndPageProvider<FILTER>): SERVICE_RESULT

    /** Данные, перечитанные по событию сервиса [params]. */
    fun refresh(entity: Any?, params: Map<String, String>): SERVICE_RESULT

    /** Подписка на события сервиса об обновлении данных. */
    fun setCallback(callback: (Map<String, String>) -> Unit)
}
