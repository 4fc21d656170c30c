/*
 * Sets the text and the given highlights on the layout parameters. A null text becomes an empty
 * string, so the parameters never receive null text.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights

class TextHighlightsApplier(
    private val text: CharSequence?,
    private val highlights: TextHighlights
): (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(layoutParams: TextLayout.TextLayoutParams) {
        layoutParams.text = text ?: ""
        layoutParams.highlights = highlights
    }
}
