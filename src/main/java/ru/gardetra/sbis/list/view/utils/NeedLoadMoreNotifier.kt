/*
 * Watches scrolling and asks the listener for more data near either end of a LinearLayoutManager
 * list. Direction comes from dy in vertical layouts and from dx in horizontal ones. A positive
 * delta heading toward the end can trigger loadNext. A negative delta near the start can trigger
 * loadPrevious.
 */
package ru.gardetra.sbis.list.view.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.calback.ListViewListener

/**
 * Просит [listener] догрузить данные, когда при прокрутке до края списка остаётся меньше [threshold] элементов.
 */
class NeedLoadMoreNotifier @JvmOverloads constructor(
    private val listener: ListViewListener,
    private val layoutManager: LinearLayoutManager,
    private val threshold: Int = 5
) : RecyclerView.OnScrollListener() {

    /**
     * Fires on every scroll callback while the condition holds, so the listener may be asked
     * repeatedly during one gesture. A zero delta, such as a layout pass with dx = dy = 0, matches
     * neither branch.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val delta = if (layoutManager.orientation == RecyclerView.VERTICAL) dy else dx
        when {
            // With 20 items and threshold 5, loadNext fires once the last visible position is at
            // least 20 - 1 - 5 = 14.
            delta > 0 && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1 - threshold ->
                listener.loadNext()
            // The range starts at 0, so when no item is visible and the first position is -1,
            // loadPrevious is not called.
            delta < 0 && layoutManager.findFirstVisibleItemPosition() in 0..threshold ->
                listener.loadPrevious()
        }
    }
}
