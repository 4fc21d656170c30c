package ru.gardetra.sbis.design.checkbox.drawers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import androidx.annotation.Px
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.StaticLayoutConfigurator

/**
 * Отрисовщик для работы с [IconContent] из текста
 *
 * @param text текст, который планируется отрисовывать (вероятно это символ из dotIcon)
 * @param iconSize размер иконки
 * @param context контекст, необходим для подгрузки TypeFace идконки, если текст является dotIcon
 */
internal class IconTextContentDrawer(
    val text: CharSequence,
    @Px private val iconSize: Int,
    context: Context
) : CheckboxContentDrawer {

    private val layout: Layout

    init {
        val iconTypeface = TypefaceManager.getSbisMobileIconTypeface(context)
        // шрифт иконок применяется только для одиночного символа, не являющегося буквой или цифрой
        val typeface = if (text.length != 1 || Character.isLetterOrDigit(text[0])) {
            null
        } else {
            iconTypeface
        }
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = iconSize.toFloat()
            this.typeface = typeface
            color = this.color
        }
        // Text is centred within the layout's own width.
        layout = StaticLayoutConfigurator.createStaticLayout(text, paint) {
            alignment = Layout.Alignment.ALIGN_CENTER
        }
    }

    /**
     * Must stay below init: layout is assigned there, and these initializers run in declaration
     * order.
     */
    override val width: Float = layout.width.toFloat()
    override val height: Float = layout.height.toFloat()

    override fun draw(canvas: Canvas) = layout.draw(canvas)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as IconTextContentDrawer
        // Typeface and tint are left out of equality: the typeface follows from the text, and the
        // tint is set later.
        if (text != other.text) return false
        if (iconSize != other.iconSize) return false

        return true
    }

    override fun hashCode(): Int = text.hashCode() * 31 + iconSize

    override fun setTint(color: Int) {
        // The layout draws with this paint, so the new colour shows on the next draw; 0 is applied
        // too.
        if (layout.paint.color != color) {
            layout.paint.color = color
        }
    }
}
