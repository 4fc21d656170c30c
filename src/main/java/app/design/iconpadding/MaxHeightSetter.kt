/*
 * Derives the text area's maximum height from the view's max height minus its top and bottom
 * compound padding.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class MaxHeightSetter(private val view: SbisTextView): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        val maxHeight = view.maxHeight
        // Example: max height 100 with paddings 30 and 80 gives -10, clamped to 0; a null view
        // value writes null.
        builder.maxHeight =
                if (maxHeight != null)
                    (maxHeight.toInt() - (view.compoundPaddingTop
                            + view.compoundPaddingBottom)).coerceAtLeast(0) else null
    }
}
