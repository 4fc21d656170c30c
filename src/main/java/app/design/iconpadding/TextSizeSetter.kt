/*
 * Writes a stored text size, in the paint's units, onto the builder's paint.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class TextSizeSetter(private val size: Float): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.paint.setTextSize(size)
    }
}
