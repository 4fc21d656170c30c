/*
 * Copies the stored font padding flag onto a text layout params builder each time it is invoked.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class IncludeFontPadSetter(private val includeFontPad: Boolean): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.includeFontPad = includeFontPad
    }
}
