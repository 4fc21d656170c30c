/*
 * Writes a minimum line count into a builder, with null mapped to 1.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class MinLinesSetter(private val minLines: Int?): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.minLines = minLines ?: 1
    }
}
