/*
 * Shows or hides a loading item at the start of the adapter's list. It uses the right-placed item
 * when isHorizontal is set and the top-placed item otherwise. Until setAdapter is called,
 * hasLoadMore does nothing.
 */
package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.adapter.SbisAdapter

class TopLoadMoreProgressHelper(
    var isHorizontal: Boolean = false,
    private val itemProgressTop: ProgressItem = ProgressItem(
        ProgressItemPlace.TOP
    ),
    private val itemProgressRight: ProgressItem = ProgressItem(
        ProgressItemPlace.RIGHT
    )
) {

    private var sbisAdapter: SbisAdapter? = null
    var isAdded = false
        private set

    /**
     * Адаптер для добавления элемента в начало ленты.
     */
    fun setAdapter(adapter: SbisAdapter) {
        sbisAdapter = adapter
    }

    /**
     * Показать ли лоадер.
     */
    fun hasLoadMore(has: Boolean) {
        sbisAdapter?.apply {
            val topItem =
                if (isHorizontal) itemProgressRight else itemProgressTop
            if (has) {
                // The isAdded flag stops repeated true calls from adding the item again, while
                // removal runs on every false call.
                if (!isAdded) {
                    addFirst(topItem)
                    isAdded = true
                }
            } else {
                removeFirst(topItem)
                isAdded = false
            }
        }
    }
}
