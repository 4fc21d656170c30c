/*
 * Reserves vertical space above or below every item and paints a divider drawable into that space,
 * with an optional alpha taken from the item view. getItemOffsets sets the reserved height to the
 * drawable's intrinsic height, and draw fills the matching band of the item bounds using the given
 * offsets. Before and After differ only in the marker interface they add, which separates drawing
 * before the items from drawing after them.
 */
package ru.gardetra.sbis.design.list_utils.decoration.drawer.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.AlphaDecorationDrawer

/**
 * Обеспечивает отрисовку вертикального разделителя для всех item по желанию сверху или снизу.
 * Требует указать [Drawable] разделиля, который будет использоваться. Может самостоятельно менять alpha
 * параметр разделителя, если включен adjustAlpha.
 *
 * @property divider ресурс разделителя
 * @property onBottom false если отрисовка разделителя сверху true если снизу
 */
sealed class VerticalDrawableDividerDrawer(
    @Suppress("MemberVisibilityCanBePrivate")
    val divider: Drawable,
    private val onBottom: Boolean
): AlphaDecorationDrawer(), Decoration.Drawer, Decoration.ItemOffsetProvider {

    /**
     * When adjustAlpha is on, the divider's alpha is set again for each item before drawing,
     * because one Drawable instance is shared by every row.
     */
    override fun draw(canvas: Canvas, itemView: View, left: Int, top: Int, right: Int, bottom: Int, offsets: Rect) {
        if (adjustAlpha) {
            divider.alpha = intAlpha(itemView)
        }
        if (onBottom) {
            // Fills the bottom band: with bottom 100 and offsets.bottom 2 the bounds run from 98
            // to 100.
            divider.setBounds(left, bottom - offsets.bottom, right, bottom)
        } else {
            // Fills the top band, from top down by offsets.top.
            divider.setBounds(left, top, right, top + offsets.top)
        }
        divider.draw(canvas)
    }

    /**
     * Only one side gets an inset, equal to the divider's intrinsic height; a drawable with no
     * intrinsic height (-1) gives a negative inset.
     */
    override fun getItemOffsets(outRect: Rect, itemView: View, parent: RecyclerView, state: RecyclerView.State) {
        if (onBottom) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, divider.intrinsicHeight, 0, 0)
        }
    }

    class Before(divider: Drawable, onBottom: Boolean = true) : VerticalDrawableDividerDrawer(divider, onBottom),
        Decoration.BeforeDrawer {
        /**
         * Throws if the resource cannot be resolved to a drawable, because of the non-null
         * assertion.
         */
        constructor(
            context: Context,
            @DrawableRes dividerResId: Int,
            onBottom: Boolean = true
        ) : this(context.getDrawable(dividerResId)!!, onBottom)
    }

    /**
     * Same as Before, but it implements AfterDrawer instead of BeforeDrawer.
     */
    class After(divider: Drawable, onBottom: Boolean = true) : VerticalDrawableDividerDrawer(divider, onBottom),
        Decoration.AfterDrawer {
        constructor(
            context: Context,
            @DrawableRes dividerResId: Int,
            onBottom: Boolean = true
        ) : this(context.getDrawable(dividerResId)!!, onBottom)
    }
}
