/*
 * Narrows the checkbox text layout so that it fits beside the box.
 */
package app.binding2

import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class CheckboxLayoutWidthSetter(
    private val width: Int,
    private val view: SbisCheckboxView
) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        val offset = (view.checkboxWidth).toInt()
        // For a width of 200, a box width of 24 and spacing of 8, the layout width becomes 168.
        params.layoutWidth = width - offset - view.innerSpacing
    }
}
