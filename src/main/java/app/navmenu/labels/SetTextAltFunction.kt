/*
 * Overwrites a text layout's text with the fixed string captured at construction.
 */
package app.navmenu.labels

import ru.gardetra.sbis.design.custom_view_tools.TextLayout.TextLayoutParams

private class SetTextAltFunction(private val text: String) : (TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayoutParams) {
        params.text = text
    }
}
