/*
 * Lays tabs out in one bottom-aligned horizontal row, then moves all right-positioned tabs as one
 * block to the right edge. It also draws a bottom border line and a marker strip under the marked
 * view. Each setter of a drawn property invalidates, so the next draw uses the new value. A
 * child's side is read from its own LayoutParams, and every added child's params are converted to
 * that class.
 */
package ru.gardetra.sbis.design.tabs.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Горизонтальный контейнер вкладок: вкладки [HorizontalPosition.RIGHT] прижаты к правому краю,
 * под выбранной вкладкой [markedView] рисуется маркер, по нижнему краю — линия, если
 * [isBottomBorderVisible].
 */
internal class LinearLayoutWithMarker(context: Context) : LinearLayout(context) {

    /**
     * Converts dp to px for the 1dp border and the marker height.
     */
    private val density = resources.displayMetrics.density

    /** Цвет маркера выбранной вкладки. */
    var markerColor: Int
        get() = markerPaint.color
        set(value) {
            markerPaint.color = value
            invalidate()
        }

    /** Цвет линии по нижнему краю. */
    var borderColor: Int
        get() = borderPaint.color
        set(value) {
            borderPaint.color = value
            invalidate()
        }

    /** Вкладка, под которой рисуется маркер; null — маркера нет. */
    var markedView: View? = null
        set(value) {
            field = value
            invalidate()
        }

    var isBottomBorderVisible: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        orientation = HORIZONTAL
        // Tabs shorter than the row sit on its bottom edge, next to the border and marker.
        gravity = Gravity.BOTTOM
        // A ViewGroup skips onDraw by default, and without this neither the border nor the marker
        // would appear.
        setWillNotDraw(false)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Right-positioned tabs are moved together to the right edge, keeping their order.
        val rightTabs = (0 until childCount).map(::getChildAt)
            .filter { it.visibility != GONE && (it.layoutParams as? LayoutParams)?.position == HorizontalPosition.RIGHT }
        if (rightTabs.isEmpty()) return
        // For example, width 400, paddingRight 16 and a rightmost right plus margin of 250 give a
        // shift of 134. When the tabs overflow, the shift is clamped to 0, so they never move
        // left.
        val rightEdge = rightTabs.maxOf { it.right + (it.layoutParams as LayoutParams).rightMargin }
        val shift = (width - paddingRight - rightEdge).coerceAtLeast(0)
        // Moves the views without a new layout pass; each later layout places them again through
        // super and shifts them once more.
        rightTabs.forEach { it.offsetLeftAndRight(shift) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isBottomBorderVisible) {
            // A strip one dp high along the bottom, for example 3px at density 3.
            canvas.drawRect(0f, height - density, width.toFloat(), height.toFloat(), borderPaint)
        }
        // Drawn only while the view is still a child and visible, so a view left over from
        // removeAllViews gets no marker. onDraw runs before the children are drawn, so the strip
        // lies beneath them.
        markedView?.takeIf { it.parent === this && it.visibility == VISIBLE }?.let {
            // MARKER_HEIGHT_DP tall, for example 6px at density 3, spanning the tab from its left
            // to its right.
            canvas.drawRect(it.left.toFloat(), height - MARKER_HEIGHT_DP * density, it.right.toFloat(), height.toFloat(), markerPaint)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): LayoutParams = LayoutParams(lp)

    /**
     * Returning false for other types makes addView convert them through generateLayoutParams(lp),
     * so the cast in onLayout holds for every child.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean = p is LayoutParams

    /** Параметры вкладки: сторона [position], к которой она прижата. */
    class LayoutParams : LinearLayout.LayoutParams {

        var position: HorizontalPosition = HorizontalPosition.LEFT

        constructor(width: Int, height: Int) : super(width, height)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        /**
         * Only the size is copied from the source, and position starts at LEFT.
         */
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    private companion object {
        const val MARKER_HEIGHT_DP = 2f
    }
}
