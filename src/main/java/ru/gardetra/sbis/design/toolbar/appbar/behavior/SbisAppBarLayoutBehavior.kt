/*
 * Extends the AppBarLayout behaviour so that, when a nested scroll stops, a snapping
 * CollapsingToolbarLayout gets a minimum height chosen from the current scroll offset.
 * onStartNestedScroll saves the input type of the scroll that is starting. onStopNestedScroll
 * reads that saved type together with the stop's own type to decide whether to adjust the height.
 * The minimum height is set before the base stop handling runs.
 */
package ru.gardetra.sbis.design.toolbar.appbar.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import ru.gardetra.sbis.design.toolbar.multilinecollapsingtoolbar.CollapsingToolbarLayout
import ru.gardetra.sbis.design.utils.ViewAttributeUtil
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Расширение [AppBarLayout.Behavior], обеспечивающие необходимое фиксированное.
 * состояние панели.
 *
 */
class SbisAppBarLayoutBehavior : AppBarLayout.Behavior {

    /**
     * Input type of the most recently started nested scroll, which begins as touch.
     */
    private var scrollType = ViewCompat.TYPE_TOUCH

    /**
     * Создать экземпляр [SbisAppBarLayoutBehavior].
     */
    constructor() : super()

    /**
     * Создать экземпляр [SbisAppBarLayoutBehavior].
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        scrollType = type
        return super.onStartNestedScroll(parent, child, directTargetChild, target, axes, type)
    }

    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        abl: AppBarLayout,
        target: View,
        type: Int
    ) {
        // The height is adjusted only when the app bar holds exactly one CollapsingToolbarLayout
        // and that toolbar's layout params carry the snap flag. The scroll must also have started
        // by touch, or the stop must be a non-touch one.
        abl.children.filterIsInstance<CollapsingToolbarLayout>()
            .singleOrNull()
            ?.let { it to (it.layoutParams as AppBarLayout.LayoutParams?) }
            ?.takeIf { (_, layoutParams) ->
                val scrollFlags = layoutParams?.scrollFlags ?: return@takeIf false
                ViewAttributeUtil.hasFlag(scrollFlags, AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP) &&
                    (scrollType == ViewCompat.TYPE_TOUCH || type == ViewCompat.TYPE_NON_TOUCH)
            }
            ?.let { (collapseToolBar, _) ->
                val offset = abs(topAndBottomOffset)
                // Seventy percent of the total scroll range is used as the band that the midpoint
                // checks below are measured against.
                val staticAreaHeight = abl.totalScrollRange * 0.7f
                // Example: a scroll range of 200 gives 140; offsets strictly between 70 and 170
                // choose the raised height, and any other offset chooses the default.
                val newMinimumHeight: Int = if (offset > staticAreaHeight / 2 && offset < (abl.totalScrollRange + staticAreaHeight) / 2) {
                    // With the numbers above this adds 200 minus 140, that is 60 px, to the
                    // toolbar's default minimum height.
                    collapseToolBar.defaultMinimumHeight + abl.totalScrollRange - staticAreaHeight.roundToInt()
                } else {
                    collapseToolBar.defaultMinimumHeight
                }
                // The height is reassigned on every qualifying stop, so a raised value is set back
                // to the default once the offset leaves the band.
                collapseToolBar.minimumHeight = newMinimumHeight
            }
        // The base stop handling runs after the new minimum height is in place, so it works with
        // the updated toolbar height.
        super.onStopNestedScroll(coordinatorLayout, abl, target, type)

    }

}
