/*
 * Sets the text, turning null into an empty string. It builds highlights from index ranges and
 * colors them with the view's highlight color, resolved against the view's context.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.HighlightSpan
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class TextWithHighlightsApplier(
    private val text: CharSequence?,
    private val highlightRanges: List<IntRange>?,
    private val view: SbisTextView
): (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(layoutParams: TextLayout.TextLayoutParams) {

        layoutParams.text = text ?: ""

        // Each span gets the range's last index plus one, so 2..4 becomes HighlightSpan(2, 5).
        // Null ranges give a null list.
        val highlights = highlightRanges?.map { range ->
            HighlightSpan(range.first, range.last + 1)
        }

        layoutParams.highlights = TextHighlights(
            highlights,
            view.highlightColorModel.getColor(view.context)
        )
    }
}
