package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout

/**
 * Делегат поведения, который проверяет, выходит ли за пределы родительского контейнера [androidx.core.widget.NestedScrollView],
 * а точнее - его дочерний вью-контейнер, суммарная высота которого вместе с высотами [SbisAppBarLayout]
 *
 */
internal class SbisAppBarNestedScrollViewBehaviorDelegate : SbisAppBarScrollingViewBehaviorDelegate() {

    override fun shouldEnableCollapsing(
        parent: CoordinatorLayout,
        header: SbisAppBarLayout,
        child: View
    ): Boolean {
        return run {
            // Requires the child to be a ViewGroup with at least one child. Only the first child
            // is measured.
            val nestedScrollView = (child as ViewGroup).getChildAt(0)

            // Collapsing is enabled only if the content and header together exceed the parent's
            // measured height.
            header.measuredHeight + nestedScrollView.measuredHeight > parent.measuredHeight
        }
    }
}
