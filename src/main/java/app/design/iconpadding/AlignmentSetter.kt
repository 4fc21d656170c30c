/*
 * Copies the view's layoutAlignment and the stored vertical gravity onto a text layout params
 * builder each time it is invoked.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class AlignmentSetter(private val view: SbisTextView, private val verticalGravity: Int): (@ParameterName("builder") TextLayout.TextLayoutParams) -> Unit {
    override operator fun invoke(builder: TextLayout.TextLayoutParams) {
        builder.alignment = view.layoutAlignment
        builder.verticalGravity = verticalGravity
    }
}
