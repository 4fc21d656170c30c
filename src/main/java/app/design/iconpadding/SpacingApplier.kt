/*
 * Writes the fixed additive and multiplicative line spacing, given at construction, into every
 * text layout parameter set that the applier is invoked on.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout

class SpacingApplier(
    private val spacingAdd: Float,
    private val spacingMulti: Float
): (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(layoutParams: TextLayout.TextLayoutParams) {
        layoutParams.spacingAdd = spacingAdd
        layoutParams.spacingMulti = spacingMulti
    }
}
