package ru.gardetra.sbis.design.buttons.round.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.TypedValue
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.buttons.R
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.utils.drawers.ButtonComponentDrawer
import ru.gardetra.sbis.design.theme.Direction

/**
 * Реализация [ButtonComponentDrawer] для фона круглой кнопки в виде круга с границей.
 *
 * @param context         контекст
 * @param buttonSize      размер кнопки
 * @param cornerRadius    радиус угла прямоугольника, если не задан (NaN) - то рисуется как круг
 * @param borderWidthDisabled ширина границы
 * @param state           состояние кнопки
 * @param gradient        пара компонентов: направления градиента и цвета
 *
 */
internal class CircleBackgroundDrawer(
    context: Context,
    @Dimension buttonSize: Float,
    private val cornerRadius: Float,
    private val borderWidthDisabled: Float,
    private var state: SbisButtonState,
    private val gradient: Pair<Direction, Int>? = null
) : ButtonComponentDrawer {

    /**
     * Resolved only on the first disabled state with a non-zero border width. The resolved data
     * holds the colour value.
     */
    private val borderColor by lazy {
        TypedValue().also {
            context.theme.resolveAttribute(R.attr.tintButtonsDisabledBorderColor, it, true)
        }.data
    }

    /**
     * Данные для рисования градиента.
     */
    private var gradientCoordinate: GradientCoordinate? = null

    /**
     * Центр круга или прямоугольника.
     */
    private val centerPoint = buttonSize / 2f

    /**
     * Радиус рисуемой границы.
     **/
    private val borderCircleRadius = centerPoint - (borderWidthDisabled / 2)

    /**
     * Кисть рисования заливки круга.
     */
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Кисть рисования границы.
     */
    private var borderPaint: Paint? = null

    /**
     * Прямоугольник рисуемой границы.
     */
    private val borderRect = RectF(
        borderWidthDisabled,
        borderWidthDisabled,
        buttonSize - borderWidthDisabled,
        buttonSize - borderWidthDisabled
    )

    /**
     * Прямоугольник для рисования фона кнопки.
     */
    private val fullSquare =
        RectF(0f, 0f, buttonSize, buttonSize).apply {
            // Assigned inside this initializer, so gradientCoordinate must stay declared above
            // fullSquare. Otherwise its null initializer would run later and erase the value. For
            // size 40, LEFT_TO_RIGHT gives (0,0) to (40,0).
            gradientCoordinate = gradient?.let {
                when (it.first) {
                    Direction.LEFT_TO_RIGHT -> GradientCoordinate(0f, 0f, width(), 0f)
                    // The y values are equal, so the gradient is purely horizontal. Running along
                    // the bottom edge gives the same result as along the top.
                    Direction.RIGHT_TO_LEFT -> GradientCoordinate(width(), height(), 0f, height())
                    Direction.TOP_TO_BOTTOM -> GradientCoordinate(0f, 0f, 0f, height())
                    Direction.BOTTOM_TO_TOP -> GradientCoordinate(width(), height(), width(), 0f)
                }
            }
        }

    /**
     * Текущий прямоугольник для рисования фона. Если состояние кнопки [SbisButtonState.DISABLED],
     * то будет меньше прямоугольника [fullSquare] на размер границы.
     */
    private var currentSquare = fullSquare

    private var isVisible = true
    private val buttonHeight = buttonSize
    private val buttonWidth = buttonSize

    init {
        // This block must stay below currentSquare and borderRect. A currentSquare initializer
        // running after it would reset the disabled inset back to fullSquare.
        applyState(state)
    }



    /**
     * The state property is updated here, so setTint uses the current state.
     */
    override fun changeState(state: SbisButtonState) {
        this.state = state
        if (!applyState(state)) {
            // Если не рисуем границу, то удаляем кисть и возвращаем полный прямоугольник фона
            borderPaint = null
            currentSquare = fullSquare
        }
    }

    override fun getHeight(): Float {
        return buttonHeight
    }

    override fun getWidth(): Float {
        return buttonWidth
    }

    override fun setVisible(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun isVisible(): Boolean = isVisible

    override fun draw(canvas: Canvas) {
        if (!isVisible) return

        // A NaN radius means a circle. The fill always covers the full size and ignores
        // currentSquare. The stroke is centred on its path, so radius center minus half the width
        // keeps it inside the bounds. For size 40 and width 2, the radius is 19 and the stroke
        // spans 18 to 20.
        if (cornerRadius.isNaN()) {
            canvas.drawCircle(centerPoint, centerPoint, centerPoint, fillPaint)
            borderPaint?.let {
                // рисуем границы относительно центра, где находится прямоугольник
                canvas.drawCircle(centerPoint, centerPoint, borderCircleRadius, it)
            }
        } else {
            canvas.drawRoundRect(currentSquare, cornerRadius, cornerRadius, fillPaint)
            borderPaint?.let { canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, it) }
        }

    }

    override fun setTint(color: Int): Boolean {
        // The paint and shader are rebuilt only when the colour changes. The return value reports
        // whether anything was updated.
        val isStateChanged = fillPaint.color != color
        if (isStateChanged) {
            fillPaint.color = color
            gradientCoordinate?.let {
                fillPaint.style = Paint.Style.FILL
                // The gradient runs from the gradient colour to the tint. In the disabled state
                // both ends are the tint, so the fill looks solid.
                fillPaint.shader = LinearGradient(
                    it.x0,
                    it.y0,
                    it.x1,
                    it.y1,
                    if (state == SbisButtonState.DISABLED) color else gradient?.second ?: color,
                    color,
                    Shader.TileMode.CLAMP
                )
            }
        }
        return isStateChanged
    }

    /**
     * Применяет понятие состояния [SbisButtonState] к фону кнопки.
     *
     * @return булево значение "требуется ли рисовать границу".
     */
    private fun applyState(state: SbisButtonState): Boolean {
        return when {
            // A zero width disables the border even in the disabled state.
            state == SbisButtonState.DISABLED && borderWidthDisabled != 0f -> {

                // A new paint is created on every call that needs a border.
                borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    this.color = borderColor
                    strokeWidth = borderWidthDisabled
                    style = Paint.Style.STROKE
                }
                currentSquare = borderRect
                true
            }
            else -> false
        }
    }

    /**
     * Исходные данные для рисования градиента.
     *
     * @property x0 x координата стартовой точки градиента
     * @property y0 y координата стартовой точки градиента
     * @property x1 x координата конечной точки градиента
     * @property y1 y координата конечной точки градиента
     */
    data class GradientCoordinate(
        val x0: Float,
        val y0: Float,
        val x1: Float,
        val y1: Float
    )

}
