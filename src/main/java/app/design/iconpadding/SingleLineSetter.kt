/*
 * Switches a builder between single-line and multi-line mode and adjusts its line bounds to match.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class SingleLineSetter(private val singleLine: Boolean): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.isSingleLine = singleLine
        // Single-line mode caps the layout at 1 line, otherwise at Int.MAX_VALUE; minLines is 1
        // either way.
        builder.maxLines = if (singleLine) 1 else Int.MAX_VALUE
        builder.minLines = 1
    }
}
