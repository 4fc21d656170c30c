/*
 * Derives the text area's minimum width from the view's min width minus its start and end compound
 * padding.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class MinWidthSetter(private val view: SbisTextView): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        val minWidth = view.minWidth
        // A null view value yields 0 rather than null; min width 40 with paddings 12 and 12 gives
        // 16, and negatives clamp to 0.
        builder.minWidth =
                if (minWidth != null)
                    (minWidth.toInt() - (view.compoundPaddingStart
                            + view.compoundPaddingEnd)).coerceAtLeast(0) else 0
    }
}
