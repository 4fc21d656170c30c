/*
 * Replaces the layout text and its line limit in one step, both taken from the constructor.
 */
package app.binding2

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TextAndMaxLinesSetter(private val text: String, private val maxLines:Int): (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = text
        params.maxLines = maxLines
    }
}
