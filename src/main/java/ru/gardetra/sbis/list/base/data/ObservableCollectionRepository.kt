/*
 * Turns a callback-driven collection into a stream of paged screen entities. The first page builds
 * a new collection on an io thread, and each list the collection reports is pushed into a shared
 * subject. Later pages ask the wrapper to load more into that same collection. Each update call
 * returns an observable that maps every list from the subject into the given entity. destroy drops
 * the current collection subscription.
 */
package ru.gardetra.sbis.list.base.data

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity

/**
 * Базовая имплементация репозитория для работы с наблюдаемыми коллекциями, сообщающими об изменениях через колбэки.
 *
 * @param entityFactory   Фабрика для превращения списка элементов в [ENTITY]
 * @param serviceWrapper  Wrapper для сервиса
 */
class ObservableCollectionRepository<ENTITY, COLLECTION_VIEW_MODEL : Any, ITEM, FILTER>(
        private val entityFactory: EntityFactory<ENTITY, List<ITEM>>,
        private val serviceWrapper: ObservableCollectionWrapper<COLLECTION_VIEW_MODEL, ITEM, FILTER>
) : Repository<ENTITY, FILTER> where
ENTITY : PagingListScreenEntity<FILTER>,
ENTITY : FilterProvider<FILTER> {

    // Assigned only when page 0 loads, so asking for a later page first throws, because the
    // property is lateinit.
    lateinit var collection: COLLECTION_VIEW_MODEL
    private val serialDisposable = SerialDisposable()

    // The error handler swaps this subject on an io thread, and update reads it on the caller's
    // thread.
    @Volatile
    private var subject = PublishSubject.create<List<ITEM>>()

    override fun destroy() {
        serialDisposable.dispose()
    }

    @Synchronized
    override fun update(entity: ENTITY, provider: FilterAndPageProvider<FILTER>): Observable<ENTITY> {
        // Page 0, for example, rebuilds the collection, while page 2 loads more into the existing
        // one.
        val preferCache = provider.pageNumber == 0

        // defer reads the subject again on each subscription, so a subscriber after a failure gets
        // the replacement.
        return Observable.defer<List<ITEM>> { subject }.map { entityFactory.updateEntity(entity, it) }
                .doOnSubscribe {
                    // первая страница создает коллекцию заново, остальные догружают уже созданную
                    if (preferCache) createDisposable(provider) else serviceWrapper.next(collection, provider)
                }
    }

    private fun createDisposable(provider: FilterAndPageProvider<FILTER>) {
        // Setting a new subscription disposes the previous collection stream, and this stream only
        // ends with an error.
        serialDisposable.set(
                Observable.create<List<ITEM>> { emitter ->
                    collection = serviceWrapper.createCollection(
                            provider,
                            CollectionObserverCallback { emitter.onNext(it) }
                    )
                }
                        .subscribeOn(Schedulers.io())
                        .subscribe({ subject.onNext(it) }, { error ->
                            // A failed subject is replaced, so a retry subscribes to a live one.
                            val failed = subject
                            subject = PublishSubject.create()
                            failed.onError(error)
                        })
        )
    }
}
