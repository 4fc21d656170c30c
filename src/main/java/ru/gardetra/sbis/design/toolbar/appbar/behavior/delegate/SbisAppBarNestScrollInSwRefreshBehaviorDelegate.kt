package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout

/**
 * Делегат поведения, который проверяет висит ли первым в [SwipeRefreshLayout]
 * [androidx.core.widget.NestedScrollView], имеющий дочерний вью-контейнер, суммарная высота которого вместе с высотами [SbisAppBarLayout]
 * находится за пределами родительского [CoordinatorLayout].
 *
 */
internal class SbisAppBarNestScrollInSwRefreshBehaviorDelegate : SbisAppBarScrollingViewBehaviorDelegate() {

    override fun shouldEnableCollapsing(
        parent: CoordinatorLayout,
        header: SbisAppBarLayout,
        child: View
    ): Boolean {
        // Requires the child to be a ViewGroup with a NestedScrollView child. Otherwise this
        // throws.
        val nestedScrollView = (child as ViewGroup).children.firstOrNull { it is NestedScrollView }!!

        // Collapsing is enabled only when header plus scroll view are taller than the parent.
        // Measured heights must already be set.
        return header.measuredHeight + nestedScrollView.measuredHeight > parent.measuredHeight
    }
}
