/*
 * Draws one circle per page in a row centred in the view, coloured by whether it is the open page.
 * Sizes and colours come from styled attributes with defaults, and the two setters decide between
 * re-measuring and redrawing.
 */
package ru.gardetra.sbis.onboarding_tour.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.onboarding_tour.R

/**
 * Индикаторы страниц тура: по точке на страницу, точка открытой страницы выделена цветом.
 */
class IndicatorsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * Reused for every circle; only its colour changes per dot.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val size: Float
    private val offset: Float
    private val selectedColor: Int
    private val unselectedColor: Int

    /** Число страниц. */
    var count: Int = 0
        set(value) {
            if (field != value) {
                field = value
                // Width depends on count, so the view must be measured again, not just redrawn.
                requestLayout()
                invalidate()
            }
        }

    /** Номер открытой страницы. */
    var selectedIndex: Int = 0
        set(value) {
            if (field != value) {
                field = value
                // Only colours change, so a redraw is enough; an index outside 0 until count
                // leaves every dot unselected.
                invalidate()
            }
        }

    init {
        // The offset falls back to the same default as the dot size.
        val defaultSize = resources.getDimension(R.dimen.onboarding_tour_indicator_size)
        context.obtainStyledAttributes(attrs, R.styleable.IndicatorsView).apply {
            size = getDimension(R.styleable.IndicatorsView_IndicatorsView_size, defaultSize)
            offset = getDimension(R.styleable.IndicatorsView_IndicatorsView_offset, defaultSize)
            selectedColor = getColor(R.styleable.IndicatorsView_IndicatorsView_selectedColor, Color.DKGRAY)
            unselectedColor = getColor(R.styleable.IndicatorsView_IndicatorsView_unselectedColor, Color.LTGRAY)
            // Recycled once all four values are read; they cannot be read afterwards.
            recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With count 3, size 8 and offset 8, the row is 3*8 + 2*8 = 40 plus horizontal padding;
        // with count 0, coerceAtLeast keeps the gap term at zero instead of minus one offset.
        val width = (count * size + (count - 1).coerceAtLeast(0) * offset).toInt() + paddingLeft + paddingRight
        val height = size.toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val radius = size / 2
        // Same width formula as onMeasure, without padding.
        val totalWidth = count * size + (count - 1).coerceAtLeast(0) * offset
        // The row is centred in the full view width; with width 100 and total 40, the centres are
        // 34, 50 and 66.
        var cx = (width - totalWidth) / 2 + radius
        val cy = height / 2f
        repeat(count) { index ->
            paint.color = if (index == selectedIndex) selectedColor else unselectedColor
            canvas.drawCircle(cx, cy, radius, paint)
            cx += size + offset
        }
    }
}
