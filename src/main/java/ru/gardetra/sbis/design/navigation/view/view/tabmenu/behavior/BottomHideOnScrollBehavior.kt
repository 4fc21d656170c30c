/*
 * Hides and shows a bottom view in a CoordinatorLayout as content scrolls, and keeps snackbars and
 * floating button bars attached above that view. CoordinatorLayout calls layoutDependsOn for each
 * sibling, and this is where the anchoring is set. onAttachedToLayoutParams marks the view as a
 * bottom inset edge. The enabled flag can switch off the slide animations.
 */
package ru.gardetra.sbis.design.navigation.view.view.tabmenu.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.Snackbar
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.ParametrizedHideBottomViewOnScrollBehavior
import ru.gardetra.sbis.design.view_ext.FloatingButtonsBar

/**
 * Поведение скрытия нижней области, связанное со скролл контентом.
 *
 * @param T тип контентной области, для которой задано поведение.
 * @param context контекст создания объекта.
 * @param attrs Атрибуты xml разметки.
 */
class BottomHideOnScrollBehavior<T : View> @JvmOverloads constructor(context: Context? = null, attrs: AttributeSet? = null) :
    ParametrizedHideBottomViewOnScrollBehavior<T>(context = context, attrs = attrs),
    BottomHideOnScroll<T> {

    /**
     * When false, slideDown and slideUp do nothing, so the view stays where it is.
     */
    override var enabled: Boolean = true

    /**
     * Snackbars and FloatingButtonsBar are anchored to the top centre of the child. The method
     * returns false for them, so the child never reacts to their changes; they follow the child
     * through the anchor instead.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: T, dependency: View): Boolean =
        when(dependency) {
            is Snackbar.SnackbarLayout -> {
                (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    anchorId = child.id
                    anchorGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }?.let(dependency::setLayoutParams)
                false
            }

            is FloatingButtonsBar -> {
                (dependency.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    anchorId = child.id
                    anchorGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                }?.let(dependency::setLayoutParams)
                false
            }

            else -> super.layoutDependsOn(parent, child, dependency)
        }

    override fun onAttachedToLayoutParams(params: CoordinatorLayout.LayoutParams) {
        super<ParametrizedHideBottomViewOnScrollBehavior>.onAttachedToLayoutParams(params)
        // An inset edge already set (for example in XML) is kept. BOTTOM lets siblings that dodge
        // insets move clear of this view.
        if (params.insetEdge == Gravity.NO_GRAVITY)
            params.insetEdge = Gravity.BOTTOM
    }

    override fun slideDown(child: T) {
        // The same enabled check is made in slideUp.
        if (enabled) super.slideDown(child)
    }

    override fun slideUp(child: T) {
        if (enabled) super.slideUp(child)
    }
}
