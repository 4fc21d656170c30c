/*
 * Sets the params' text to the string captured at construction.
 */
package navlayout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class TextSetter(private val text: String) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p1: TextLayout.TextLayoutParams) {
        p1.text = text
    }
}
