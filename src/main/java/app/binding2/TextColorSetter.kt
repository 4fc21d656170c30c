/*
 * Sets only the paint color of the text layout and leaves every other parameter as it was.
 */
package app.binding2

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TextColorSetter(private val color: Int): (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.color = color
    }
}
