/*
 * Assigns the same captured string to a text layout's params on every invocation.
 */
package app.navmenu.labels

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

private class SetTextFunction(private val text: String) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.text = text
    }
}
