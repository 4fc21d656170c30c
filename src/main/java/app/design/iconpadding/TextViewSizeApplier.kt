/*
 * Derives the layout's size bounds from the view's min and max width and height. It subtracts the
 * compound paddings on the matching axis, so the bounds cover only the text area.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class TextViewSizeApplier(private val view: SbisTextView): (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(layoutParams: TextLayout.TextLayoutParams) {

        layoutParams.run {
            val minWidth = view.minWidth
            // A missing minimum becomes 0, while a missing maximum below stays null. A negative
            // result is clamped: minWidth 20 with start and end paddings 16 and 8 gives 0 rather
            // than -4.
            this.minWidth = if (minWidth == null) 0 else (minWidth - view.compoundPaddingStart - view.compoundPaddingEnd).coerceAtLeast(0)

            val minHeight = view.minHeight
            this.minHeight = if (minHeight == null) 0 else (minHeight - view.compoundPaddingTop - view.compoundPaddingBottom).coerceAtLeast(0)

            val maxWidth = view.maxWidth
            this.maxWidth = if (maxWidth == null) null else (maxWidth - view.compoundPaddingStart - view.compoundPaddingEnd).coerceAtLeast(0)

            val maxHeight = view.maxHeight
            this.maxHeight = if (maxHeight == null) null else (maxHeight - view.compoundPaddingTop - view.compoundPaddingBottom).coerceAtLeast(0)
        }
    }
}
