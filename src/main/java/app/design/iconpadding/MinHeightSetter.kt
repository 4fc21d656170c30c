/*
 * Derives the text area's minimum height from the view's min height minus its top and bottom
 * compound padding.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class MinHeightSetter(private val view: SbisTextView): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        val minHeight = view.minHeight
        // Unlike the max-height path, a null view value yields 0 rather than null; min height 48
        // with paddings 8 and 8 gives 32.
        builder.minHeight =
                if (minHeight != null)
                    (minHeight.toInt() - (view.compoundPaddingTop
                            + view.compoundPaddingBottom)).coerceAtLeast(0) else 0
    }
}
