/*
 * Sets both the maximum and the minimum line count of a builder from one optional value.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class MaxAndMinLinesSetter(private val maxLines: Int?): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.maxLines = maxLines ?: Int.MAX_VALUE
        // With null the bounds fall back to Int.MAX_VALUE and 1; with 3 both bounds become 3.
        builder.minLines = maxLines ?: 1
    }
}
