/*
 * Collects StaticLayout options in mutable fields, which can be set directly or through the
 * setters. build then measures the text when no width is given and creates the layout with
 * StaticLayout.Builder. createStaticLayout applies an optional configuration block to a new
 * configurator and builds it in one call.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import kotlin.math.ceil

/**
 * Параметры построения [StaticLayout] для текста [text] краской [paint].
 * Ширина [width] меньше нуля - ширина самого текста.
 */
class StaticLayoutConfigurator(private val text: CharSequence, private val paint: TextPaint) {

    @JvmField var includeFontPad: Boolean = false
    @JvmField var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    @JvmField var maxLines: Int = Int.MAX_VALUE
    /**
     * A negative value means the layout uses the text's own single-line desired width; the default
     * of -1 selects that mode.
     */
    @JvmField var width: Int = -1

    fun setIncludeFontPad(value: Boolean) {
        includeFontPad = value
    }

    fun setAlignment(value: Layout.Alignment) {
        alignment = value
    }

    fun setMaxLines(value: Int) {
        maxLines = value
    }

    fun setWidth(value: Int) {
        width = value
    }

    /** Построить [Layout] по заданным параметрам. */
    fun build(): Layout {
        // The desired width is rounded up so the text is not broken onto a second line; for
        // example, 120.3 px becomes 121.
        val layoutWidth = if (width < 0) ceil(Layout.getDesiredWidth(text, paint)).toInt() else width
        // The builder covers the whole text from 0 to its length and receives only alignment,
        // padding and the line limit; other builder options keep their defaults.
        return StaticLayout.Builder.obtain(text, 0, text.length, paint, layoutWidth.coerceAtLeast(0))
            .setAlignment(alignment)
            .setIncludePad(includeFontPad)
            .setMaxLines(maxLines)
            .build()
    }

    companion object {
        /** Построить [Layout] для [text] с параметрами, заданными [config]. */
        @JvmStatic
        fun createStaticLayout(
            text: CharSequence,
            paint: TextPaint,
            config: (StaticLayoutConfigurator.() -> Unit)? = null
        ): Layout = StaticLayoutConfigurator(text, paint).apply { config?.invoke(this) }.build()
    }
}
