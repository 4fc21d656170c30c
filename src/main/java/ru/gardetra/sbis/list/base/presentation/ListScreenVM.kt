package ru.gardetra.sbis.list.base.presentation

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.list.view.calback.ListViewListener

/** ViewModel экрана списка: догрузка страниц при прокрутке и обновление списка жестом "потянуть". */
interface ListScreenVM : ListViewListener {

    /** Идёт обновление списка. */
    val swipeRefreshIsVisible: LiveData<Boolean>

    /** Обновление жестом доступно. */
    val swipeRefreshIsEnabled: LiveData<Boolean>

    /** Обновить список. */
    fun showRefresh()
}
