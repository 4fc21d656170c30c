/*
 * Sets only the paint color of a TextLayout's params to the constructor's value; the size stays
 * unchanged.
 */
package input.view.support

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TextColorSetter(private val textColor: Int) :
    (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint.color = textColor
    }
}
