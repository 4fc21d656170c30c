/*
 * Drives a paged list: the interactor receives the entity and a PlainListVM for the first page,
 * next and previous pages and refresh, and the PlainListVM's progress shows as the swipe-refresh
 * indicator. Each request goes into one SerialDisposable, so a new request disposes the one still
 * running, and clearing disposes the last.
 */
package ru.gardetra.sbis.list.base.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.view.calback.ListViewListener

/**
 * ViewModel обеспечивающий отображение списка.
 *
 * @param interactor    интерактор списка.
 * @param entity        сущность списка.
 *
 */
class ListScreenVMImpl<ENTITY : ListScreenEntity>
constructor(
        private val interactor: ListInteractor<ENTITY>,
        private val entity: ENTITY,
        private val plainListVM: PlainListVM<ENTITY> = PlainListVM(),
        private val disposable: SerialDisposable = SerialDisposable()
) : ViewModel(), ListScreenVM, View<ENTITY> by plainListVM, ListViewListener by plainListVM {

    override val swipeRefreshIsVisible: LiveData<Boolean> = plainListVM.progress

    /**
     * Never changed here, so swipe refresh stays enabled.
     */
    override val swipeRefreshIsEnabled: LiveData<Boolean> = MutableLiveData(true)

    init {
        // The first page starts loading at construction, before any observer attaches.
        disposable.set(interactor.firstPage(entity, plainListVM))
    }

    override fun loadNext() {
        // If hasNext is false, nothing is requested and any running request continues.
        if (entity.hasNext()) {
            disposable.set(interactor.nextPage(entity, plainListVM))
        }
    }

    override fun loadPrevious() {
        if (entity.hasPrevious()) {
            disposable.set(interactor.previousPage(entity, plainListVM))
        }
    }

    override fun onCleared() {
        disposable.dispose()
    }

    /**
     * A refresh cancels any page load still in progress.
     */
    override fun showRefresh() {
        disposable.set(interactor.refresh(entity, plainListVM))
    }
}
