package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.adapter.SbisAdapter

/** Показывает индикатор подгрузки в конце ленты. */
class BottomLoadMoreProgressHelper(
    val itemProgress: ProgressItem = ProgressItem(ProgressItemPlace.BOTTOM)
) {

    private var sbisAdapter: SbisAdapter? = null
    var isAdded = false
        private set

    /** Адаптер для добавления элемента в конец ленты. */
    fun setAdapter(adapter: SbisAdapter) {
        sbisAdapter = adapter
    }

    /** Показать ли лоадер. */
    fun hasLoadMore(has: Boolean) {
        sbisAdapter?.apply {
            if (has) {
                if (!isAdded) {
                    addLast(itemProgress)
                    isAdded = true
                }
            } else {
                removeLast(itemProgress)
                isAdded = false
            }
        }
    }
}
