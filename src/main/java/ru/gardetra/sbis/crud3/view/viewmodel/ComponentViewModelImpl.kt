/*
 * Wraps a collection view model, turns each of its source-item changes into output-item changes
 * through the map strategy, and republishes them. The init block subscribes to the inner change
 * stream. mapItems maps each change, stores the full resulting list and emits the change to live
 * subscribers, with the store and the emit done together under the itemsSubject lock.
 * dataChangeMapped uses that same lock so each new subscriber gets a snapshot of the current list
 * followed by later changes. Resets either pass a filter to the inner model or swap the mapper and
 * remap the current collection data.
 */
package ru.gardetra.sbis.crud3.view.viewmodel

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.closeItOnDestroyVm

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.UnicastSubject

import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.crud3.ListComponent
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.view.DefaultMapStrategy
import ru.gardetra.sbis.crud3.view.SingleLiveEvent
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.crud3.view.datachange.SetItems

private typealias CollectionChangeSetter<INPUT_TYPE> = SetItems<INPUT_TYPE>

@AnyThread
class ComponentViewModelImpl<FILTER, SOURCE_ITEM, OUTPUT_ITEM> private constructor(
    private val innerViewModel: CollectionViewModel<FILTER, SOURCE_ITEM>,
    onItemClickLD: SingleLiveEvent<SOURCE_ITEM>,
    private val mapStrategy: DefaultMapStrategy<SOURCE_ITEM, OUTPUT_ITEM>
) : ViewModel(),
    CollectionViewModel<FILTER, SOURCE_ITEM> by innerViewModel,
    ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM>,
    ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    // The default strategy is built with the same click event that becomes onItemClick, so clicks
    // reported by the strategy reach onItemClick observers.
    constructor(
        itemMapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>,
        innerVm: CollectionViewModel<FILTER, SOURCE_ITEM>,
        _onItemClick: SingleLiveEvent<SOURCE_ITEM> = SingleLiveEvent(),
        mapStrategy: DefaultMapStrategy<SOURCE_ITEM, OUTPUT_ITEM> = DefaultMapStrategy(itemMapper, _onItemClick)
    ) : this(
        innerVm,
        _onItemClick,
        mapStrategy
    )

    // Latest full mapped list; written only under the itemsSubject lock and read there to build
    // snapshots.
    internal var items: List<OUTPUT_ITEM> = emptyList()

    private val itemsSubject: PublishSubject<DataChange<OUTPUT_ITEM>> = PublishSubject.create()

    override val onItemClick: LiveData<SOURCE_ITEM> = onItemClickLD

    override val scrollScrollToZeroPosition: LiveData<Int> = innerViewModel.scrollScrollToZeroPosition

    // новый подписчик сначала получает текущие элементы, затем последующие изменения
    override val dataChangeMapped: Observable<DataChange<OUTPUT_ITEM>> =
        Observable.defer {
            // Taking the snapshot and subscribing to live changes under one lock means no change
            // can fall between them or appear in both.
            synchronized(itemsSubject) {
                val snapshot: DataChange<OUTPUT_ITEM> = CollectionChangeSetter(items)
                // The unicast subject buffers live changes that arrive before the returned
                // observable is subscribed, so they follow the snapshot in order.
                val buffer = UnicastSubject.create<DataChange<OUTPUT_ITEM>>()
                val upstream = itemsSubject.subscribe(buffer::onNext, buffer::onError, buffer::onComplete)
                // Disposing the live subscription when the stream ends keeps it from outliving the
                // subscriber.
                buffer.startWith(snapshot).doFinally { upstream.dispose() }
            }
        }.subscribeOn(Schedulers.io())

    init {
        // The subscription is tied to this view model and closed when it is destroyed.
        innerViewModel.dataChange
            .subscribe(this::mapItems)
            .closeItOnDestroyVm(this)
    }

    private fun mapItems(change: DataChange<SOURCE_ITEM>) {
        // Mapping runs outside the lock; only storing the list and emitting hold it.
        val changes = mapStrategy.map(change)
        synchronized(itemsSubject) {
            items = changes.allItems
            itemsSubject.onNext(changes)
        }
    }

    override fun reset(filter: FILTER?, mapper: ItemMapper<SOURCE_ITEM, OUTPUT_ITEM>?) {
        //при смене маппера без нового фильтра текущие данные коллекции отображаются заново
        var resetWithSameFilter = false
        // An equal mapper is ignored, so passing the current mapper causes no remap.
        mapper?.let { newMapper ->
            if (newMapper != mapStrategy.itemMapper) {
                mapStrategy.itemMapper = newMapper
                resetWithSameFilter = true
            }
        }
        //сброс фильтра
        filter?.let {
            // With a filter present, only the inner model is reset; a changed mapper is not
            // applied to the current data here.
            innerViewModel.reset(it)
        } ?: run {
            if (resetWithSameFilter) {
                // Example: reset(null, newMapper) remaps the current collection data, while
                // reset(null, null) does nothing.
                mapItems(CollectionChangeSetter(innerViewModel.collectionData))
            }
        }
    }

    override fun reset(reset: Reset<FILTER, SOURCE_ITEM, OUTPUT_ITEM>) {
        when (reset) {
            is Reset.Filter -> {
                innerViewModel.reset(reset.filter)
            }
            is Reset.Mapper -> {
                if (reset.mapper != mapStrategy.itemMapper) {
                    mapStrategy.itemMapper = reset.mapper
                    mapItems(CollectionChangeSetter(innerViewModel.collectionData))
                }
            }
            is Reset.FilterAndMapper -> {
                // The current data is remapped with the new mapper before the filter reset is
                // requested.
                if (reset.mapper != mapStrategy.itemMapper) {
                    mapStrategy.itemMapper = reset.mapper
                    mapItems(CollectionChangeSetter(innerViewModel.collectionData))
                }
                innerViewModel.reset(reset.filter)
            }
        }
    }
}
