package ru.gardetra.sbis.design.radio_group.control.layout

import android.content.Context
import android.view.ViewGroup
import kotlin.math.max
import ru.gardetra.sbis.design.radio_group.control.RadioGroupStyleHolder
import ru.gardetra.sbis.design.theme.Orientation

/**
 * Раскладка элементов группы радиокнопок: столбцом или строкой, в строке при [multiline] — с
 * переносом по доступной ширине.
 */
internal class RadioGroupLayoutView(
    context: Context,
    private val styleHolder: RadioGroupStyleHolder
) : ViewGroup(context) {

    var orientation: Orientation = Orientation.VERTICAL
        set(value) {
            field = value
            requestLayout()
        }

    var multiline: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    /** Позиции детей (x, y) после измерения. */
    private var positions = IntArray(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val available = MeasureSpec.getSize(widthMeasureSpec)
        val vertical = orientation == Orientation.VERTICAL
        val childWidthSpec = if (vertical && available > 0) {
            MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST)
        } else {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        }
        positions = IntArray(childCount * 2)
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            if (vertical) {
                x = 0
                if (i > 0) y += rowHeight
                rowHeight = child.measuredHeight
            } else {
                if (x > 0) x += styleHolder.itemSpacing
                if (multiline && available > 0 && x > 0 && x + child.measuredWidth > available) {
                    x = 0
                    y += rowHeight
                    rowHeight = 0
                }
                rowHeight = max(rowHeight, child.measuredHeight)
            }
            positions[2 * i] = x
            positions[2 * i + 1] = y
            width = max(width, x + child.measuredWidth)
            if (!vertical) x += child.measuredWidth
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE || 2 * i + 1 >= positions.size) continue
            val x = positions[2 * i]
            val y = positions[2 * i + 1]
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
        }
    }
}
