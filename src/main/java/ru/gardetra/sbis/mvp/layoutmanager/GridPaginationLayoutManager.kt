/*
 * A GridLayoutManager that forwards attach, detach and adapter change callbacks to a lazily
 * created PaginationLinearScrollWatcher. The watcher gets this manager, the optional scroll helper
 * and the progress, empty and bottom-padding view types. While paginationEnabled is true, each
 * vertical scroll first asks the watcher whether to block it. Otherwise layout and scrolling run
 * through the superclass. Index errors in layout are caught and logged, and any scroll exception
 * goes to CommonUtils.handleException.
 */
package ru.gardetra.sbis.mvp.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import timber.log.Timber

@Deprecated("Устаревший подход, переходим на mvi_extension")
open class GridPaginationLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    val mScrollHelper: ScrollHelper? = null,
    @JvmField val mProgressViewType: Int = -4,
    @JvmField val mEmptyViewType: Int = -3,
    @JvmField val mBottomPaddingViewType: Int = -5
) : GridLayoutManager(context, spanCount) {
    /**
     * Read on every scroll, so changing it takes effect on the next scroll event.
     */
    var paginationEnabled: Boolean = true

    /**
     * Unsynchronized lazy init, so it must only be touched from one thread.
     */
    private val scrollWatcher: PaginationLinearScrollWatcher by lazy(LazyThreadSafetyMode.NONE) {
        PaginationLinearScrollWatcher(this, mScrollHelper, mProgressViewType, mEmptyViewType, mBottomPaddingViewType)
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        super.onAttachedToWindow(view)
        scrollWatcher.onAttachedToRecyclerView(view)
    }

    override fun onDetachedFromWindow(view: RecyclerView?, recycler: RecyclerView.Recycler?) {
        super.onDetachedFromWindow(view, recycler)
        scrollWatcher.onDetachedFromRecyclerView(view)
    }

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsAdded(recyclerView, positionStart, itemCount)
        scrollWatcher.onItemsAdded(positionStart, itemCount)
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        super.onItemsChanged(recyclerView)
        scrollWatcher.onItemsChanged()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount)
        scrollWatcher.onItemsRemoved(positionStart, itemCount)
    }

    override fun onItemsUpdated(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount)
        scrollWatcher.onItemsUpdated(positionStart, itemCount)
    }

    /**
     * Returning false turns off predictive item animations, so layout skips the pre-layout pass.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
            recycler?.clear()
        }
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        var scrolled = 0
        if (paginationEnabled) {
            if (scrollWatcher.preventOverScroll(dy, recycler, state)) {
                // Returning 0 means no scroll distance was consumed, so the scroll stops here.
                return 0
            }
        }
        try {
            scrolled = super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: Exception) {
            // On failure scrolled stays 0, which reports no movement.
            CommonUtils.handleException(e)
        }
        return scrolled
    }
}
