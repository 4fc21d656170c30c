package ru.gardetra.sbis.design.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Чекбокс: квадрат с рамкой, отмеченный - залитый с галочкой. Нажатие переключает состояние
 * до вызова обработчика нажатия, поэтому обработчик видит уже новое [value].
 */
class SbisCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        strokeCap = Paint.Cap.ROUND
    }
    private val box = RectF()

    /** Состояние. */
    var value: SbisCheckboxValue = SbisCheckboxValue.UNCHECKED
        set(value) {
            field = value
            isSelected = value == SbisCheckboxValue.CHECKED
            invalidate()
        }

    /** Отмечен ли чекбокс. */
    var checked: Boolean
        get() = value == SbisCheckboxValue.CHECKED
        set(checked) {
            value = if (checked) SbisCheckboxValue.CHECKED else SbisCheckboxValue.UNCHECKED
        }

    /** Отметить чекбокс или снять отметку. */
    fun setCheckBoxChecked(checked: Boolean) {
        this.checked = checked
    }

    /** Размер. */
    var size: SbisCheckboxSize = SbisCheckboxSize.DEFAULT
        set(value) {
            field = value
            requestLayout()
        }

    /** Ширина квадрата чекбокса с его отступами, px. */
    val checkboxWidth: Float
        get() = size.sizeDp * density + paddingLeft + paddingRight

    /** Отступ между квадратом и подписью, px. */
    var innerSpacing: Int = Offset.S.getDimenPx(context)

    init {
        isClickable = true
        isFocusable = true
    }

    override fun performClick(): Boolean {
        checked = !checked
        return super.performClick()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val side = (size.sizeDp * density).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(side, widthMeasureSpec), resolveSize(side, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val inset = boxPaint.strokeWidth / 2
        val side = size.sizeDp * density
        box.set(paddingLeft + inset, paddingTop + inset, paddingLeft + side - inset, paddingTop + side - inset)
        val radius = 2 * density
        boxPaint.color = if (isEnabled) ACCENT_COLOR else DISABLED_COLOR
        boxPaint.style = if (value == SbisCheckboxValue.UNCHECKED) Paint.Style.STROKE else Paint.Style.FILL_AND_STROKE
        canvas.drawRoundRect(box, radius, radius, boxPaint)
        when (value) {
            SbisCheckboxValue.CHECKED -> {
                canvas.drawLine(box.left + side * 0.22f, box.centerY(), box.left + side * 0.42f, box.bottom - side * 0.25f, markPaint)
                canvas.drawLine(box.left + side * 0.42f, box.bottom - side * 0.25f, box.right - side * 0.2f, box.top + side * 0.25f, markPaint)
            }
            SbisCheckboxValue.UNDEFINED ->
                canvas.drawLine(box.left + side * 0.25f, box.centerY(), box.right - side * 0.25f, box.centerY(), markPaint)
            SbisCheckboxValue.UNCHECKED -> Unit
        }
    }

    private companion object {
        val ACCENT_COLOR = Color.parseColor("#4A90D9")
        val DISABLED_COLOR = Color.parseColor("#B0B0B0")
    }
}
