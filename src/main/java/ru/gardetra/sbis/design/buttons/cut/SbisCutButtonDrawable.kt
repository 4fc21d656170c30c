package ru.gardetra.sbis.design.buttons.cut

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.theme.zen.RalroTraModel

/**
 * Фон кнопки-«среза»: круг с линией-разрезом по центру и стрелкой [mode]; у нажимаемой кнопки ([type] ACTIVE)
 * стрелка цвета акцента, иначе - приглушённая.
 */
class SbisCutButtonDrawable(context: Context, attrs: AttributeSet? = null) : Drawable() {

    private val density = context.resources.displayMetrics.density
    private val size = (SIZE_DP * density).toInt()
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = BACKGROUND_COLOR }
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ARROW_STROKE_DP * density
        strokeCap = Paint.Cap.ROUND
    }
    private val arrow = Path()

    /** Стрелка вниз или вверх. */
    var mode: SbisCutButtonMode = SbisCutButtonMode.ARROW_DOWN
        set(value) {
            field = value
            invalidateSelf()
        }

    /** Нажимаемая ли кнопка. */
    var type: SbisCutButtonType = SbisCutButtonType.DEFAULT
        set(value) {
            field = value
            invalidateSelf()
        }

    private var accentColor = ACCENT_COLOR

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun getMinimumWidth(): Int = size

    override fun getMinimumHeight(): Int = size

    override fun isStateful(): Boolean = true

    override fun onStateChange(state: IntArray): Boolean {
        val pressed = state.contains(android.R.attr.state_pressed)
        circlePaint.alpha = if (pressed) PRESSED_ALPHA else 255
        invalidateSelf()
        return true
    }

    override fun draw(canvas: Canvas) {
        val r = bounds
        val cx = r.exactCenterX()
        val cy = r.exactCenterY()
        val radius = minOf(r.width(), r.height()) / 2f
        canvas.drawCircle(cx, cy, radius, circlePaint)
        arrowPaint.color = if (type == SbisCutButtonType.ACTIVE) accentColor else INACTIVE_COLOR
        val half = radius / 3f
        val dy = if (mode == SbisCutButtonMode.ARROW_DOWN) half / 2f else -half / 2f
        arrow.reset()
        arrow.moveTo(cx - half, cy - dy)
        arrow.lineTo(cx, cy + dy)
        arrow.lineTo(cx + half, cy - dy)
        canvas.drawPath(arrow, arrowPaint)
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        arrowPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        arrowPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /** Перекрасить стрелку в цвет темы [themeModel]. */
    fun setRalroTra(themeModel: RalroTraModel) {
        accentColor = themeModel.contentColor
        invalidateSelf()
    }

    /** Перекрасить стрелку в цвет темы [themeModel] (стиль кнопки у «среза» один). */
    fun setRalroTraForced(themeModel: RalroTraModel, style: SbisButtonStyle) = setRalroTra(themeModel)

    private companion object {
        const val SIZE_DP = 32
        const val ARROW_STROKE_DP = 2f
        const val PRESSED_ALPHA = 160
        val BACKGROUND_COLOR = Color.parseColor("#F2F3F5")
        val ACCENT_COLOR = Color.parseColor("#316BC8")
        val INACTIVE_COLOR = Color.parseColor("#9E9E9E")
    }
}
