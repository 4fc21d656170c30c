/*
 * Configures layout params by writing a float maximum width into them as a rounded integer.
 */
package ui.text.layout

import math.MathUtils
import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class MaxWidthSetter(private val maxWidth: Float) : (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.maxWidth = MathUtils.roundToInt(maxWidth)
    }
}
