/*
 * Caps the text layout's maximum width at a fixed value given at construction.
 */
package app.binding2

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class MaxWidthSetter(private val maxWidth: Int) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.maxWidth = maxWidth
    }
}
