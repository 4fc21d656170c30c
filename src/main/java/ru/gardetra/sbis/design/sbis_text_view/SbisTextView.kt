package ru.gardetra.sbis.design.sbis_text_view

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Текстовое поле дизайн-библиотеки: показывает и измеряет текст как [android.widget.TextView],
 * с выравниванием текста по гравитации ([layoutAlignment]).
 */
open class SbisTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
    @StyleRes defStyleRes: Int = 0
) : AppCompatTextView(if (defStyleRes != 0) ContextThemeWrapper(context, defStyleRes) else context, attrs, defStyleAttr) {

    /** Создаёт поле со стилем [styleRes]. */
    constructor(context: Context, @StyleRes styleRes: Int) : this(context, null, android.R.attr.textViewStyle, styleRes) {
        applyStyle(styleRes)
    }

    /** Создаёт поле и настраивает его [config]. */
    constructor(context: Context, config: (SbisTextView) -> Unit) : this(context, null) {
        config(this)
    }

    /** Выравнивание текста, вычисленное из горизонтальной гравитации. */
    val layoutAlignment: Layout.Alignment
        get() = when (Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> Layout.Alignment.ALIGN_CENTER
            Gravity.RIGHT -> if (layoutDirection == LAYOUT_DIRECTION_RTL) Layout.Alignment.ALIGN_NORMAL else Layout.Alignment.ALIGN_OPPOSITE
            else -> if (layoutDirection == LAYOUT_DIRECTION_RTL) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL
        }

    /** Цвет выделения найденных фрагментов текста. */
    var highlightColorModel: SbisColor = SbisColor.Attr(android.R.attr.textColorHighlight)

    /** Применяет стиль текста [styleRes] (атрибуты TextAppearance и отступы). */
    private fun applyStyle(@StyleRes styleRes: Int) {
        setTextAppearance(styleRes)
        val a = context.obtainStyledAttributes(styleRes, STYLE_ATTRS)
        try {
            if (a.hasValue(0)) gravity = a.getInt(0, gravity)
            if (a.hasValue(1)) {
                val p = a.getDimensionPixelSize(1, 0)
                setPadding(p, p, p, p)
            }
            if (a.hasValue(2)) text = a.getText(2)
            if (a.hasValue(3)) maxLines = a.getInt(3, Int.MAX_VALUE)
        } finally {
            a.recycle()
        }
    }

    private companion object {
        /** Отсортированы по значению, как требует obtainStyledAttributes. */
        val STYLE_ATTRS = intArrayOf(android.R.attr.gravity, android.R.attr.padding, android.R.attr.text, android.R.attr.maxLines)
    }
}
