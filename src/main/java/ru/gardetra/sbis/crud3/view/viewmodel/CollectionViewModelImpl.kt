package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.data.CollectionEvent
import ru.gardetra.sbis.crud3.data.Crud3ServiceWrapper
import ru.gardetra.sbis.crud3.domain.CollectionPaginator
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.design.stubview.StubViewContent
import timber.log.Timber

/**
 * ViewModel коллекции сервиса: держит текущие элементы, отдаёт их изменения и заглушку для пустой коллекции или
 * ошибки.
 */
class CollectionViewModelImpl<SOURCE_ITEM>(
    wrapper: Crud3ServiceWrapper,
    stubFactory: StubFactory,
    filter: Any? = null
) : ViewModel(), CollectionViewModel<Any?, SOURCE_ITEM> {

    /** Хранилище текущих элементов коллекции. */
    class ItemStore<SOURCE_ITEM> {
        @Volatile
        private var items: List<SOURCE_ITEM> = emptyList()

        fun getAllItems(): List<SOURCE_ITEM> = items

        internal fun setAll(newItems: List<SOURCE_ITEM>) {
            items = newItems
        }
    }

    /** Наблюдение за коллекцией сервиса. */
    class CollectionWrapper(internal val paginator: CollectionPaginator<*>) {

        fun startListenToCollection(filter: Any?) = paginator.start(filter)

        fun stopListenToCollection() = paginator.stop()
    }

    val itemStore = ItemStore<SOURCE_ITEM>()

    // Keeps the last change: the collection starts loading (on io) before the list view model subscribes.
    private val dataChangeSubject = BehaviorSubject.create<DataChange<SOURCE_ITEM>>()

    private val stubSource = MutableLiveData<StubViewContent?>()
    private val scrollToZero = MutableLiveData<Int>()

    /** Заглушка вместо списка; null — заглушки нет. */
    val stub: LiveData<StubViewContent?> = stubSource

    val collectionWrapper = CollectionWrapper(
        CollectionPaginator<SOURCE_ITEM>(wrapper, filter) { event ->
            try {
                onPaginatorEvent(event, stubFactory)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    )

    override val dataChange: Observable<DataChange<SOURCE_ITEM>> = dataChangeSubject

    override val collectionData: List<SOURCE_ITEM> get() = itemStore.getAllItems()

    override val scrollScrollToZeroPosition: LiveData<Int> = scrollToZero

    init {
        collectionWrapper.startListenToCollection(filter)
    }

    /** Событие коллекции: новые элементы или заглушка от [stubFactory]. */
    @Suppress("UNCHECKED_CAST")
    fun onPaginatorEvent(event: CollectionEvent, stubFactory: StubFactory) {
        when (event) {
            is CollectionEvent.ItemsChanged -> {
                itemStore.setAll(event.items as List<SOURCE_ITEM>)
                stubSource.postValue(if (event.items.isEmpty()) stubFactory.create(StubType.NO_DATA) else null)
                dataChangeSubject.onNext(SetItems(itemStore.getAllItems()))
            }
            is CollectionEvent.Failed -> stubSource.postValue(stubFactory.create(event.stubType))
        }
    }

    override fun reset(filter: Any?) {
        scrollToZero.postValue(0)
        collectionWrapper.startListenToCollection(filter)
    }

    /** Перечитать коллекцию с текущим фильтром. */
    override fun refresh() = collectionWrapper.startListenToCollection(collectionWrapper.paginator.filter)

    override fun onCleared() {
        collectionWrapper.stopListenToCollection()
    }
}
