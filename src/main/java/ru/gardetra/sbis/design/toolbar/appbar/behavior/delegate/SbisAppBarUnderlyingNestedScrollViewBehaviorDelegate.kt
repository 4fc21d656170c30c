/*
 * Decides whether the SbisAppBarLayout may collapse. It finds a view with nested scrolling enabled
 * under the scrolling child and checks whether that view's content is taller than the space left
 * below the header. The result is passed on by the base delegate's layoutChild.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout

/**
 * Делегат поведения, который исследует разметку в поисках
 * [androidx.core.view.NestedScrollingChild], после чего проверяет,
 * выходит ли его дочерний вью-контейнер за пределы родительского контейнера
 * с учетом высоты [SbisAppBarLayout]
 *
 */
internal class SbisAppBarUnderlyingNestedScrollViewBehaviorDelegate : SbisAppBarScrollingViewBehaviorDelegate() {

    override fun shouldEnableCollapsing(
        parent: CoordinatorLayout,
        header: SbisAppBarLayout,
        child: View
    ): Boolean {
        return run {
            val foundNestedScrollView: View? = findNestedScrollView(child)

            // When no nested-scrolling view exists, collapsing stays enabled.
            val nestedScrollViewWithHasNestedScrollTrue: View =
                foundNestedScrollView ?: return true

            // Content height is the sum of each child's measured height plus its top and bottom
            // margins. A found view that is not a ViewGroup counts as 0.
            val nestedScrollViewHeight = nestedScrollViewWithHasNestedScrollTrue
                .let { it as? ViewGroup }
                ?.children?.fold(0) { acc: Int, view: View ->
                    val marginsVertical = (view.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.let { it.topMargin + it.bottomMargin } ?: 0

                    acc + view.measuredHeight + marginsVertical
                }?.let { childHeight ->
                    if ((nestedScrollViewWithHasNestedScrollTrue as ViewGroup).clipToPadding) {
                        childHeight
                    } else {
                        childHeight + nestedScrollViewWithHasNestedScrollTrue.paddingTop + nestedScrollViewWithHasNestedScrollTrue.paddingBottom
                    }
                } ?: 0

            // Example: a 1000 px parent with a 200 px header leaves 800 px, so content of 832 px
            // enables collapsing and content of exactly 800 px does not.
            val availableHeight = parent.measuredHeight - header.measuredHeight
            nestedScrollViewHeight > availableHeight
        }
    }

    companion object {
        private fun findNestedScrollView(view: View?): View? {
            if (view == null) return null
            // The search is depth-first in child order, it checks the given view before its
            // children, and the first match ends it.
            if (ViewCompat.isNestedScrollingEnabled(view)) return view
            return (view as? ViewGroup)?.children?.firstNotNullOfOrNull {
                findNestedScrollView(it)
            }
        }
    }
}
