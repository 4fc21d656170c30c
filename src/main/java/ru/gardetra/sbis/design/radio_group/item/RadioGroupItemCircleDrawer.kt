/*
 * Draws an item's radio marker: a stroked ring every time, plus a filled inner dot when the item
 * is selected. Both property delegates call `onStateUpdated` only when their value actually
 * changes, which recolors both paints from `resolveColor`. The caller supplies only the horizontal
 * offset. Every other size and position comes from `styleHolder`.
 */
package ru.gardetra.sbis.design.radio_group.item

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.radio_group.control.RadioGroupStyleHolder

/**
 * Класс для отрисовки маркера
 */
internal class RadioGroupItemCircleDrawer(private val styleHolder: RadioGroupStyleHolder) {

    /**
     * Filled, anti-aliased paint for the inner dot, created lazily without synchronization on
     * first use.
     */
    private val selectedPaint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Ring paint, set to stroke style and width in `init`.
     */
    private val paint = Paint()

    var isSelected: Boolean by SelectedDelegate(false)
    var isEnable: Boolean by EnabledDelegate(true)


    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = styleHolder.borderWidth
        paint.color = resolveColor()
    }

    /**
     * Disabled counts as read-only. For example, `isEnable = false` and `isSelected = true` gives
     * `readOnlySelectedCircleColor`.
     */
    internal fun resolveColor() = when {
        isEnable && isSelected -> styleHolder.selectedCircleColor
        isEnable && !isSelected -> styleHolder.unselectedCircleColor
        !isEnable && isSelected -> styleHolder.readOnlySelectedCircleColor
        else -> styleHolder.readOnlyUnselectedCircleColor
    }

    fun draw(canvas: Canvas, positionX: Float) {
        // The radius is reduced by half the stroke width because a stroke is centred on the
        // circle's edge. With radius 10 and border 2, the circle is drawn at radius 9 and the
        // stroke spans 8 to 10, keeping its outer edge at `borderCircleRadius`.
        canvas.drawCircle(
            styleHolder.defaultMarkerPadding + positionX + styleHolder.borderCircleRadius,
            styleHolder.circleTopPadding + styleHolder.borderCircleRadius,
            styleHolder.borderCircleRadius - (styleHolder.borderWidth / 2),
            paint
        )

        if (isSelected) {
            // Same centre as the ring, so the dot sits concentric inside it.
            canvas.drawCircle(
                positionX + styleHolder.defaultMarkerPadding + styleHolder.borderCircleRadius,
                styleHolder.circleTopPadding + styleHolder.borderCircleRadius,
                styleHolder.selectedCircleRadius,
                selectedPaint
            )
        }
    }

    /**
     * The ring and the dot always share one color.
     */
    private fun onStateUpdated() {
        paint.color = resolveColor()
        selectedPaint.color = resolveColor()
    }

    /**
     * Setting the same value again returns early, so no recoloring happens.
     */
    private inner class SelectedDelegate(initialValue: Boolean) : ReadWriteProperty<Any, Boolean> {

        var value = initialValue

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            return value
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            if (this.value == value) return

            this.value = value

            onStateUpdated()
        }
    }

    /**
     * Works the same way as `SelectedDelegate` but tracks the enabled flag.
     */
    private inner class EnabledDelegate(initialValue: Boolean) : ReadWriteProperty<Any, Boolean> {

        var value = initialValue

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            return value
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            if (this.value == value) return

            this.value = value

            onStateUpdated()
        }
    }
}
