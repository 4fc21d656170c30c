/*
 * Loads pages of a list entity into a View. Each first, next, previous or refresh request returns
 * its own Disposable, and dispose releases the interactor.
 */
package ru.gardetra.sbis.list.base.domain

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.list.base.domain.boundary.View

/** Интерактор списка: загрузка страниц сущности в отображение. */
interface ListInteractor<ENTITY> {

    fun firstPage(entity: ENTITY, view: View<ENTITY>): Disposable

    fun nextPage(entity: ENTITY, view: View<ENTITY>): Disposable

    fun previousPage(entity: ENTITY, view: View<ENTITY>): Disposable

    fun refresh(entity: ENTITY, view: View<ENTITY>): Disposable

    fun dispose()
}
