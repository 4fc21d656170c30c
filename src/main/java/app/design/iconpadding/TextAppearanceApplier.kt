/*
 * Applies each non-null text size, color and typeface from the appearance data to the layout
 * paint. It records through the shared boolean refs whether a font or color change happened, so
 * code holding the same refs can see it afterwards.
 */
package app.design.iconpadding

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.utils.TextAppearanceData

class TextAppearanceApplier(
    private val appearance: TextAppearanceData,
    private val fontChanged: Ref.BooleanRef,
    private val colorChanged: Ref.BooleanRef
): (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(layoutParams: TextLayout.TextLayoutParams) {

        // Size and typeface both set the font flag. A null field leaves the paint and flags
        // untouched, and the flags are only ever set to true here, never reset.
        appearance.textSize?.let {
            layoutParams.paint.textSize = it
            fontChanged.element = true
        }

        appearance.color?.let {
            layoutParams.paint.color = it
            colorChanged.element = true
        }

        appearance.typeface?.let {
            layoutParams.paint.typeface = it
            fontChanged.element = true
        }
    }
}
