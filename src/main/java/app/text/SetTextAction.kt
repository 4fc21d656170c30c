/*
 * Applies a fixed string as the text of a text layout's parameters when invoked.
 */
package app.text

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class SetTextAction(private val text:String):(TextLayout.TextLayoutParams)->Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.text = text
    }
}
