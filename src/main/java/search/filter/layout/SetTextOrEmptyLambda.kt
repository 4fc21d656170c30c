/*
 * Assigns the stored text as the layout text, using an empty string when it is null.
 */
package search.filter.layout

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class SetTextOrEmptyLambda(private val text: String?) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(p: TextLayout.TextLayoutParams) {
        p.text = text.orEmpty()
    }
}
