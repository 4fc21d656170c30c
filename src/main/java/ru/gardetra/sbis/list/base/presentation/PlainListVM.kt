/*
 * Exposes list state as LiveData. Loading, refresh and cleanState post values, so they can be
 * called from any thread. showData and showStub set values directly, so they must run on the main
 * thread.
 */
package ru.gardetra.sbis.list.base.presentation

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.ListScreenEntity
import ru.gardetra.sbis.list.base.presentation.StubEntity
import ru.gardetra.sbis.list.view.calback.ListViewListener
import ru.gardetra.sbis.list.view.utils.ListData

/** Состояние экрана списка, которое заполняет интерактор: данные, прогресс, заглушка. */
class PlainListVM<ENTITY : ListScreenEntity> : View<ENTITY>, ListViewListener {

    val listData = MutableLiveData<ListData>()
    val progress = MutableLiveData(false)
    val stub = MutableLiveData<StubEntity?>()

    override fun showLoading() = progress.postValue(true)

    /**
     * Paging is not shown by this view model: next and previous progress and both ListViewListener
     * requests do nothing.
     */
    override fun showLoadNext() = Unit

    override fun showPrevious() = Unit

    override fun showRefresh() = progress.postValue(true)

    override fun cleanState() = stub.postValue(null)

    override fun showData(entity: ENTITY) {
        progress.value = false
        stub.value = null
        // Progress and the stub are cleared before the new list data is published.
        listData.value = entity.toListData()
    }

    override fun showStub(stub: StubEntity, immediate: Boolean) {
        progress.value = false
        this.stub.value = stub
    }

    override fun loadNext() = Unit

    override fun loadPrevious() = Unit
}
