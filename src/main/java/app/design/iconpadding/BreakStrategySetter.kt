/*
 * Writes a stored break strategy into a text layout params builder.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class BreakStrategySetter(private val breakStrategy: Int): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        // Negative values are clamped to zero, so -1 becomes 0.
        builder.breakStrategy = breakStrategy.coerceAtLeast(0)
    }
}
