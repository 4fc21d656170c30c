package ru.gardetra.sbis.list.view.calback

/** Запросы списка на догрузку данных при прокрутке. */
interface ListViewListener {

    fun loadNext()

    fun loadPrevious()
}
