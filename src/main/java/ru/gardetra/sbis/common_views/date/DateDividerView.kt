/*
 * Draws a date divider as text on a filled arrow-shaped background. The TextLayout holds the text,
 * its paint and the view's paddings, and its size drives everything else. setText reconfigures it
 * and requests layout. onMeasure sizes the view to the arrow, onLayout places the text at the
 * origin, and onDraw fills the arrow and then paints the text over it.
 */
package ru.gardetra.sbis.common_views.date

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.common_views.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Разделитель с датой: текст на фоне в виде стрелки.
 * Ширина стрелки больше ширины текста на половину высоты (смотри: [arrowWidth] и [arrowHeight]).
 */
class DateDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.common_views_DateDividerViewStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Фоновая стрелка
     */
    private val backgroundPaint = Paint()

    /**
     * Текст внутри фона
     */
    private val textLayout = TextLayout {
        // The non-null assertion throws if no Roboto Bold typeface is returned.
        paint.typeface = TypefaceManager.getRobotoBoldFont(context)!!
        includeFontPad = false
        padding = TextLayout.TextLayoutPadding(
            start = paddingStart,
            top = paddingTop,
            end = paddingEnd,
            bottom = paddingBottom
        )
    }

    private val arrowHeight: Int
        get() = textLayout.height
    /**
     * The tip adds half the height, e.g. a text layout 100 px wide and 40 px high gives an arrow
     * 120 px wide.
     */
    private val arrowWidth: Int
        get() = textLayout.width + (arrowHeight / 2)

    init {
        // фон заливается целиком
        backgroundPaint.style = Paint.Style.FILL

        // значения атрибутов
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonViewsDateDividerView, defStyleAttr, defStyleRes)

        val defaultTextColor =
            ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.contrastTextColor)

        with(textLayout) {
            configure {
                // Falls back to the unscaled pixel size of FontSize.XL when the attribute is not
                // set.
                paint.textSize = typedArray.getDimensionPixelSize(
                    R.styleable.CommonViewsDateDividerView_CommonViewsDateDividerView_textSize,
                    FontSize.XL.getScaleOffDimenPx(context)
                ).toFloat()
                paint.color = typedArray.getColor(
                    R.styleable.CommonViewsDateDividerView_CommonViewsDateDividerView_textColor,
                    defaultTextColor
                )
            }
        }

        // Used only when neither the attributes nor the default style supply a background color.
        val defaultBackgroundColor = Color.MAGENTA
        backgroundPaint.color = typedArray.getColor(
            R.styleable.CommonViewsDateDividerView_CommonViewsDateDividerView_background,
            defaultBackgroundColor
        )

        // возвращаем в пул
        typedArray.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        with(textLayout) {
            // The text starts at the view's top-left corner, and its padding keeps the glyphs
            // inside the arrow body.
            layout(0, 0)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // рисуем стрелку нужной ширины и высоты
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(textLayout.width.toFloat(), 0f)
            // The tip sits at mid-height beyond the text width, e.g. width 100 and height 40 give
            // a tip at (120, 20).
            lineTo(arrowWidth.toFloat(), arrowHeight.toFloat() / 2)
            lineTo(textLayout.width.toFloat(), arrowHeight.toFloat())
            lineTo(0f, arrowHeight.toFloat())
            close()
        }
        canvas.drawPath(path, backgroundPaint)

        // текст в стрелке
        textLayout.draw(canvas)
    }

    /**
     * The measure specs are ignored, so the view always takes the arrow's size whatever the parent
     * allows.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // текст вместе с отступами и острием стрелки, оно в половину высоты
        val _measuredWidth = arrowWidth
        // высота текста вместе с отступами
        val _measuredHeight = arrowHeight

        setMeasuredDimension(_measuredWidth, _measuredHeight)
    }

    /** Присвоить новый текст */
    fun setText(text: String) {
        with(textLayout) {
            configure {
                this.text = text
            }
        }
        // The new text can change the layout's width, so the view must be measured and laid out
        // again before the arrow is redrawn.
        requestLayout()
    }
}
