/*
 * Callbacks that report list state: progress per load kind, a reset, loaded data or a stub.
 */
package ru.gardetra.sbis.list.base.domain.boundary

import ru.gardetra.sbis.list.base.presentation.StubEntity

/** Отображение экрана списка. */
interface View<ENTITY> {

    fun showLoading()

    fun showLoadNext()

    fun showPrevious()

    fun showRefresh()

    fun cleanState()

    fun showData(entity: ENTITY)

    fun showStub(stub: StubEntity, immediate: Boolean)
}
