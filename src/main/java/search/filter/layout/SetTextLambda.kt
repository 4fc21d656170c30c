/*
 * Assigns the fixed string given at construction as the layout text on each call.
 */
package search.filter.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class SetTextLambda(private val text: String) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p: TextLayout.TextLayoutParams) {
        p.text = text
    }
}
