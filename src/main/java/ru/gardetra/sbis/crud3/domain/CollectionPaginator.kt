package ru.gardetra.sbis.crud3.domain

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.crud3.data.CollectionEvent
import ru.gardetra.sbis.crud3.data.Crud3ServiceWrapper
import timber.log.Timber

/**
 * Листание коллекции сервиса: создаёт коллекцию по фильтру и наблюдает за ней, события уходят в
 * [observerCallback].
 */
class CollectionPaginator<ITEM>(
    val wrapper: Crud3ServiceWrapper,
    var filter: Any?,
    val observerCallback: (CollectionEvent) -> Unit
) {
    var direction: Direction = Direction.NEXT
    var directionType: Direction = Direction.NEXT
    var anchorId: Any? = null
    var collection: Any? = null
    var observer: Any? = null

    private var start: Disposable? = null

    /** Создать коллекцию заново по [filter] и наблюдать за ней (в фоне). */
    fun start(filter: Any? = this.filter) {
        this.filter = filter
        start?.dispose()
        start = Completable.fromAction(::listen)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { error ->
                Timber.e(error)
                observerCallback(CollectionEvent.Failed(ru.gardetra.sbis.crud3.view.StubType.SERVER_ERROR, error))
            })
    }

    /** Новая коллекция от якоря [anchorId]; прежний наблюдатель снимается, новый получает её события. */
    private fun listen() {
        direction = Direction.NEXT
        val created = wrapper.createCollection(filter, wrapper.createPaginationAnchor(anchorId, directionType))
        collection = created
        observer?.let { wrapper.cancel(it) }
        val newObserver = wrapper.createCollectionObserver(observerCallback)
        observer = newObserver
        wrapper.setObserver(newObserver, created)
    }

    /** Перестать наблюдать за коллекцией. */
    fun stop() {
        start?.dispose()
        observer?.let { wrapper.cancel(it) }
        observer = null
    }
}
