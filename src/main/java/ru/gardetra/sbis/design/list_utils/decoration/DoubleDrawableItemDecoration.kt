/*
 * Draws a divider below list items chosen by the listener, using one drawable between items and an
 * optional separate drawable under the last item. getDividerDrawable picks the drawable for a
 * view. getItemOffsets reserves space below the view equal to that drawable's intrinsic height.
 * onDrawOver paints the drawable into that space for each child inside the inherited start and end
 * insets.
 */
package ru.gardetra.sbis.design.list_utils.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Рисует разделитель между двумя ресурсами.
 * [decorationDrawableResId] отображается между элементами списка. Если
 * [decorationEndDrawableResId] не задан, то [decorationDrawableResId] отображается также и в конце списка,
 * если задан, то [decorationEndDrawableResId] отображается в конце списка.
 *
 * @param decorationDrawableResId идентификатор ресурса, который будет отображаться между элементами списка.
 * @param decorationEndDrawableResId идентификатор ресурса, который будет отображаться в конце списка.
 */
class DoubleDrawableItemDecoration(
    context: Context,
    @DrawableRes decorationDrawableResId: Int,
    @DrawableRes decorationEndDrawableResId: Int?,
    private val listener: DoubleDrawableInterface
) : DividerItemDecorationWithInsets() {
    /**
     * Both drawables are loaded once at construction. The end drawable stays null when no end
     * resource id is given.
     */
    private val decorationDrawable: Drawable? =
        ContextCompat.getDrawable(context, decorationDrawableResId)
    private val decorationEndDrawable: Drawable? =
        decorationEndDrawableResId?.let { ContextCompat.getDrawable(context, it) }

    /**
     * Overwritten by every getDividerDrawable call, so it only holds the adapter position of the
     * view looked up last.
     */
    private var position = -1

    private fun getDividerDrawable(view: View, parent: RecyclerView): Drawable? {
        // NO_POSITION, or a listener that declines the position, yields null, which means no
        // offset and no drawing.
        position = parent.getChildAdapterPosition(view)
        return if (position != RecyclerView.NO_POSITION) {
            if (listener.isNeedDivider(position)) {
                // On the last position the end drawable wins, falling back to the main drawable
                // when it is null.
                return if (listener.isLast(position)) decorationEndDrawable ?: decorationDrawable else decorationDrawable
            } else null
        } else null
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // When a drawable exists, the offsets set by super are replaced by a bottom-only offset.
        // With a 2px drawable, outRect becomes (0, 0, 0, 2).
        super.getItemOffsets(outRect, view, parent, state)
        val offset = getDividerDrawable(view, parent)?.intrinsicHeight
        offset?.let { outRect.set(0, 0, 0, it) }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val delegate = object : DrawDelegate {
            override fun draw(
                canvas: Canvas,
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                drawable: Drawable
            ) {
                drawable.setBounds(left, top, right, bottom)
                drawable.draw(canvas)
            }
        }
        val dw = parent.left
        val dx = parent.right
        // Iteration runs over visible children only, skipping getStartInset() children at the
        // start and getEndInset() at the end.
        val childCount = parent.childCount

        (getStartInset() until childCount - getEndInset())
            .asSequence()
            .map { parent.getChildAt(it) }
            .forEach { child ->
                val dividerDrawable = getDividerDrawable(child, parent)
                dividerDrawable?.let {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The drawable starts below the child's bottom margin. With bottom 100, margin
                    // 4 and height 2, it spans y 104 to 106.
                    val dh = child.bottom + params.bottomMargin
                    val dy = dh + it.intrinsicHeight
                    delegate.draw(canvas, child, dw, dh, dx, dy, it)
                }
            }
    }

}
