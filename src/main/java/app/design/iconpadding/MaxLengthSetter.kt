/*
 * Writes a maximum text length into a builder, treating null as Int.MAX_VALUE so the length has no
 * practical cap.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class MaxLengthSetter(private val maxLength: Int?): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.maxLength = maxLength ?: Int.MAX_VALUE
    }
}
