package ru.gardetra.sbis.mvp.layoutmanager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Следит за списком с постраничной загрузкой у [layoutManager]: не даёт прокрутить вниз, когда в конце списка
 * видна лишь служебная строка (прогресс [progressViewType] или пустая [emptyViewType]), и после изменений
 * элементов возвращает такую строку в видимую область.
 */
class PaginationLinearScrollWatcher(
    private val layoutManager: LinearLayoutManager,
    @Suppress("unused") private val scrollHelper: ScrollHelper?,
    private val progressViewType: Int,
    private val emptyViewType: Int,
    private val bottomPaddingViewType: Int
) {
    /** Список, к которому привязан менеджер. */
    var recyclerView: RecyclerView? = null
        private set

    fun onAttachedToRecyclerView(view: RecyclerView?) {
        recyclerView = view
    }

    fun onDetachedFromRecyclerView(view: RecyclerView?) {
        if (recyclerView === view) recyclerView = null
    }

    fun onItemsAdded(positionStart: Int, itemCount: Int) = postProcess()

    fun onItemsChanged() = postProcess()

    fun onItemsRemoved(positionStart: Int, itemCount: Int) = postProcess()

    fun onItemsUpdated(positionStart: Int, itemCount: Int) = postProcess()

    private fun postProcess() {
        recyclerView?.let { view -> view.post { processListItemsChangeEvents(view) } }
    }

    /** После изменений: если список пуст, кроме служебной строки, он показывается с начала. */
    fun processListItemsChangeEvents(view: RecyclerView) {
        val adapter = view.adapter ?: return
        if (adapter.itemCount == 1 && isServiceType(adapter.getItemViewType(0))) layoutManager.scrollToPosition(0)
    }

    /** Нужно ли запретить прокрутку на [dy]: вниз, когда дальше видна только служебная строка. */
    fun preventOverScroll(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Boolean {
        if (dy <= 0) return false
        val adapter = recyclerView?.adapter ?: return false
        val last = layoutManager.findLastCompletelyVisibleItemPosition()
        return last != RecyclerView.NO_POSITION && last == state.itemCount - 1 &&
            isServiceType(adapter.getItemViewType(last)) && layoutManager.findFirstCompletelyVisibleItemPosition() == 0
    }

    private fun isServiceType(type: Int) = type == progressViewType || type == emptyViewType || type == bottomPaddingViewType
}
