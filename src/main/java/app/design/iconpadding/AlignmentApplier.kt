/*
 * Copies the view's current layout alignment into the text layout parameters each time the applier
 * is invoked on them.
 */
package app.design.iconpadding

import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

class AlignmentApplier(private val view: SbisTextView): (TextLayout.TextLayoutParams) -> Unit {

    override fun invoke(layoutParams: TextLayout.TextLayoutParams) {
        layoutParams.alignment = view.layoutAlignment
    }
}
