/*
 * Drives paged loading of a list entity. Each action prepares the view and the entity, takes the
 * filter for the wanted page from the entity, and passes both to the fetcher. It returns the
 * fetcher's Disposable so the caller can cancel the request. firstPage and refresh clear the
 * entity's page data before taking the next-page filter, so loading restarts from the beginning,
 * while nextPage and previousPage keep the pages already loaded.
 */
package ru.gardetra.sbis.list.base.domain

import androidx.lifecycle.LifecycleObserver

import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.base.domain.fetcher.EntityCreationSubscriber
import ru.gardetra.sbis.list.base.domain.fetcher.RepositoryFetcher

/**
 * Базовая имплементация интерактора
 *
 * @param showStubsImmediate [Boolean] показ заглушки сразу, без дополнительной задержки
 */
class ListInteractorImpl<ENTITY, FILTER> internal constructor(
    private val fetcher: RepositoryFetcher<ENTITY, FILTER>
) : ListInteractor<ENTITY>, LifecycleObserver where
ENTITY : ListScreenEntity,
ENTITY : FilterProvider<FILTER> {

    // Builds the fetcher with an EntityCreationSubscriber, passing on showStubsImmediate.
    constructor(
        repository: Repository<ENTITY, FILTER>,
        showStubsImmediate: Boolean = false
    ) : this(
        RepositoryFetcher(
            repository,
            EntityCreationSubscriber(showStubsImmediate = showStubsImmediate)
        )
    )

    // Cleanup is delegated entirely to the fetcher.
    override fun dispose() {
        fetcher.clean()
    }

    override fun firstPage(
        entity: ENTITY,
        view: View<ENTITY>
    ): Disposable {
        view.showLoading()
        view.cleanState()
        // Page data is cleared before the filter is taken, so the filter is computed for an entity
        // with no pages loaded.
        entity.cleanPagesData()

        val filter = entity.provideFilterForNextPage()
        return fetcher.updateListEntity(entity, filter, view)
    }

    override fun nextPage(
        entity: ENTITY,
        view: View<ENTITY>
    ): Disposable {
        view.showLoadNext()

        val filter = entity.provideFilterForNextPage()
        return fetcher.updateListEntity(entity, filter, view)
    }

    override fun previousPage(
        entity: ENTITY,
        view: View<ENTITY>
    ): Disposable {
        view.showPrevious()

        // Unlike the other actions, this takes the filter from the previous-page side.
        val filter = entity.provideFilterForPreviousPage()
        return fetcher.updateListEntity(entity, filter, view)
    }

    override fun refresh(
        entity: ENTITY,
        view: View<ENTITY>
    ): Disposable {
        // Unlike firstPage, this shows no loader and leaves the view state alone, so the current
        // content stays on screen while the list reloads.
        entity.cleanPagesData()

        val filter = entity.provideFilterForNextPage()
        return fetcher.updateListEntity(entity, filter, view)
    }
}
