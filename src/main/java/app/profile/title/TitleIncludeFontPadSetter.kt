/*
 * Sets whether the title text layout includes the font's extra top and bottom padding.
 */
package app.profile.title

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

internal class TitleIncludeFontPadSetter(private val includeFontPad: Boolean) : (TextLayout.TextLayoutParams) -> Unit {
    override fun invoke(params: TextLayout.TextLayoutParams) {
        params.paint
        params.includeFontPad = includeFontPad
    }
}
