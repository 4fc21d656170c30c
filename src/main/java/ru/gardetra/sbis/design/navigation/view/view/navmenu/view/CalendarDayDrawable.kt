package ru.gardetra.sbis.design.navigation.view.view.navmenu.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Иконка-календарь пункта навигации: рамка с номером дня [dayNumber] внутри, цвет [color] или
 * [selectedColor] для выбранного пункта.
 */
class CalendarDayDrawable(
    private val size: Int,
    private val color: Int,
    private val selectedColor: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = size * 0.5f
    }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = size / 12f
    }
    private var isSelected = false

    /** Номер дня, null - календарь не показывается. */
    var dayNumber: Int? = null
        set(value) {
            field = value
            invalidateSelf()
        }

    /** Выбран ли пункт с иконкой. */
    fun setIsSelected(selected: Boolean) {
        if (isSelected == selected) return
        isSelected = selected
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val day = dayNumber ?: return
        val currentColor = if (isSelected) selectedColor else color
        paint.color = currentColor
        framePaint.color = currentColor
        val inset = framePaint.strokeWidth
        canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, framePaint)
        val baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(day.toString(), bounds.exactCenterX(), baseline, paint)
    }

    override fun getIntrinsicWidth() = size

    override fun getIntrinsicHeight() = size

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        framePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        framePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
