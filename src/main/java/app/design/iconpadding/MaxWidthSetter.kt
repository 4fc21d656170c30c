/*
 * Derives the text area's maximum width from the view's max width minus its start and end compound
 * padding.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class MaxWidthSetter(private val view: SbisTextView): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        val maxWidth = view.maxWidth
        // Example: max width 200 with paddings 16 and 24 gives 160; a negative result is clamped
        // to 0, and null stays null.
        builder.maxWidth =
                if (maxWidth != null)
                    (maxWidth.toInt() - (view.compoundPaddingStart
                            + view.compoundPaddingEnd)).coerceAtLeast(0) else null
    }
}
