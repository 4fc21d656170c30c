package ru.gardetra.sbis.design.radio_group.item

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import kotlin.math.ceil
import kotlin.math.max
import ru.gardetra.sbis.design.radio_group.control.RadioGroupStyleHolder
import ru.gardetra.sbis.design.radio_group.control.models.SbisRadioGroupContent
import ru.gardetra.sbis.design.theme.HorizontalPosition

/**
 * Элемент группы радиокнопок [itemId]: маркер и содержимое [content] (заголовок со стороны
 * [titlePosition]), сдвинутые на уровень вложенности [hierarchyLevel].
 */
class SbisRadioGroupItemView internal constructor(
    context: Context,
    val itemId: String,
    internal val content: SbisRadioGroupContent,
    internal val styleHolder: RadioGroupStyleHolder
) : ViewGroup(context) {

    /** Уровень вложенности. */
    var hierarchyLevel: Int = 0

    /** Элемент, в который вложен этот; null — элемент верхнего уровня. */
    var parentItem: SbisRadioGroupItemView? = null

    internal var titlePosition: HorizontalPosition = HorizontalPosition.RIGHT
        set(value) {
            field = value
            requestLayout()
        }

    private val circleDrawer: RadioGroupItemCircleDrawer? = RadioGroupItemCircleDrawer(styleHolder)

    private var markerX = 0f

    init {
        setWillNotDraw(false)
        isClickable = true
        content.prepare(this)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // The View constructor may call this before the fields are set.
        circleDrawer?.isSelected = selected
        @Suppress("SENSELESS_COMPARISON")
        if (content != null) content.setSelected(selected)
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        circleDrawer?.isEnable = enabled
        @Suppress("SENSELESS_COMPARISON")
        if (content != null) content.setEnabled(enabled)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val used = hierarchyLevel * styleHolder.hierarchyPadding + ceil(styleHolder.markerWidth).toInt() +
            styleHolder.contentSpacing
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val contentSpec = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        } else {
            MeasureSpec.makeMeasureSpec(max(0, widthSize - used), MeasureSpec.AT_MOST)
        }
        content.measure(contentSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val markerHeight = ceil(styleHolder.circleTopPadding + 2 * styleHolder.borderCircleRadius).toInt() +
            styleHolder.bottomPadding
        setMeasuredDimension(
            resolveSize(used + content.measuredWidth, widthMeasureSpec),
            max(markerHeight, content.measuredHeight)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val start = hierarchyLevel * styleHolder.hierarchyPadding
        val contentX = if (titlePosition == HorizontalPosition.RIGHT) {
            markerX = start.toFloat()
            start + ceil(styleHolder.markerWidth).toInt() + styleHolder.contentSpacing
        } else {
            markerX = (start + content.measuredWidth + styleHolder.contentSpacing).toFloat()
            start
        }
        content.layout(contentX, 0)
    }

    override fun onDraw(canvas: Canvas) {
        circleDrawer?.draw(canvas, markerX)
        content.draw(canvas)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        info.isCheckable = true
        info.isChecked = isSelected
        content.onInitializeAccessibilityNodeInfo(info)
    }
}
