package ru.gardetra.sbis.list.base.data

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity

/**
 * Базовая имплементация репозитория для работы с [PublishSubject], использует сервис, возвращающий подписки.
 *
 * @param entityFactory фабрика сущности из результата сервиса типа [SERVICE_RESULT].
 * @param serviceWrapper обертка над сервисом для получения данных типа [SERVICE_RESULT] по фильтру типа [FILTER].
 * @param subject источник событий сервиса об обновлении данных.
 */
class CrudRepository<SERVICE_RESULT : Any, ENTITY, FILTER>(
        private val entityFactory: EntityFactory<ENTITY, SERVICE_RESULT>,
        private val serviceWrapper: ServiceWrapper<SERVICE_RESULT, FILTER>,
        private val subject: PublishSubject<Map<String, String>> = PublishSubject.create<Map<String, String>>()
) : Repository<ENTITY, FILTER> where
ENTITY : PagingListScreenEntity<FILTER>,
ENTITY : FilterProvider<FILTER> {
    /**
     * Подписка на события сервиса об обновлении данных.
     */
    private val disposable = Observable.create<Map<String, String>> {
        // The service callback is registered only when this observable is subscribed, which
        // happens during construction on the computation scheduler.
        serviceWrapper.setCallback { params -> subject.onNext(params) }
    }.subscribeOn(Schedulers.computation()).subscribe()

    override fun destroy() {
        disposable.dispose()
    }

    // The first emission is the list for the provider. After that call completes, every service
    // event becomes a refresh of the same entity. Because concat subscribes to the subject only
    // after the list call, events published before then are not seen.
    override fun update(entity: ENTITY, provider: FilterAndPageProvider<FILTER>): Observable<ENTITY> {
        return Observable
                .concat(
                        Observable.fromCallable { serviceWrapper.list(provider) },
                        subject.map { serviceWrapper.refresh(entity, it) }
                )
                .map { entityFactory.updateEntity(entity, it) }
    }
}
