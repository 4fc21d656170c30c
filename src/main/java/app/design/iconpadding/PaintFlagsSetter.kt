/*
 * Replaces the full flag set on the builder's paint with the stored bits, so flags set earlier are
 * not kept.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class PaintFlagsSetter(private val flags: Int): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.paint.setFlags(flags)
    }
}
