/*
 * Sets the text and its paint color, and lifts the line limit so the text can wrap over any number
 * of lines.
 */
package app.binding2

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TextColorMultilineSetter(private val text: String, private val color: Int): (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = text
        params.paint.color = color
        params.maxLines = Int.MAX_VALUE
    }
}
