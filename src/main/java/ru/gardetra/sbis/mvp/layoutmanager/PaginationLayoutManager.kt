/*
 * Forwards the recycler's attach, detach and item-change events to a PaginationLinearScrollWatcher
 * and lets it veto downward scrolling. The watcher is created lazily without synchronisation on
 * first use. It receives -5 as its bottom padding view type alongside the progress and empty
 * types.
 */
package ru.gardetra.sbis.mvp.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/** Линейный менеджер списка с постраничной загрузкой: прокрутку сторожит [PaginationLinearScrollWatcher]. */
@Deprecated("Устаревший подход, переходим на mvi_extension")
open class PaginationLayoutManager @JvmOverloads constructor(
    context: Context,
    val scrollHelper: ScrollHelper? = null,
    val progressViewType: Int = -4,
    val emptyViewType: Int = -3
) : LinearLayoutManager(context) {

    private val scrollWatcher by lazy(LazyThreadSafetyMode.NONE) {
        PaginationLinearScrollWatcher(this, scrollHelper, progressViewType, emptyViewType, -5)
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        scrollWatcher.onAttachedToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        scrollWatcher.onDetachedFromRecyclerView(view)
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        scrollWatcher.onItemsChanged()
    }

    /**
     * Returning 0 reports that nothing scrolled, so the list stays put when only a service row
     * follows.
     */
    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        if (scrollWatcher.preventOverScroll(dy, recycler, state)) 0 else super.scrollVerticallyBy(dy, recycler, state)
}
