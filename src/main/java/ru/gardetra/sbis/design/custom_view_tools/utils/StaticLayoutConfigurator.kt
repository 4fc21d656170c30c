package ru.gardetra.sbis.design.custom_view_tools.utils

import android.text.Layout
import android.text.TextPaint
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

/** Построение [Layout] по параметрам [TextLayout.TextLayoutParams]. */
object StaticLayoutConfigurator {
    @JvmStatic
    fun createStaticLayout(
        text: CharSequence,
        paint: TextPaint,
        config: (TextLayout.TextLayoutParams.() -> Unit)? = null
    ): Layout {
        val textLayout = TextLayout {
            this.text = text
            this.paint = paint
            includeFontPad = false
            maxLines = null
            ellipsize = null
            padding = TextLayout.TextLayoutPadding()
            config?.invoke(this)
        }
        return textLayout.layout
    }
}
