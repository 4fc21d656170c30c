/*
 * Sets a TextLayout's paint color and text size to the values given at construction, leaving other
 * params untouched.
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TextColorAndSizeSetter(private val textColor: Int, private val textSize: Float) :
    (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.color = textColor
        params.paint.textSize = textSize
    }
}
