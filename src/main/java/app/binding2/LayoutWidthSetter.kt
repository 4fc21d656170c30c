/*
 * Sets the text layout width to a fixed value given at construction, replacing any earlier width.
 */
package app.binding2

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class LayoutWidthSetter(private val width: Int) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.layoutWidth = width
    }
}
