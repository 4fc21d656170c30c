/*
 * Writes a maximum line count into a builder, with null mapped to Int.MAX_VALUE.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class MaxLinesSetter(private val maxLines: Int?): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.maxLines = maxLines ?: Int.MAX_VALUE
    }
}
