package ru.gardetra.sbis.list.base.domain.boundary

import io.reactivex.Observable
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider

/** Источник сущности списка. */
interface Repository<ENTITY, FILTER> {

    /** Сущность, обновлённая данными страницы из [provider]. */
    fun update(entity: ENTITY, provider: FilterAndPageProvider<FILTER>): Observable<ENTITY>

    /** Освобождает ресурсы. */
    fun destroy()
}
