/*
 * Sets only the paint text size of a TextLayout's params to the constructor's value; the color
 * stays unchanged.
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TextSizeSetter(private val textSize: Float) :
    (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.textSize = textSize
    }
}
