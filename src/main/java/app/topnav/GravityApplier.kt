/*
 * Copies the gravity from the alignment params onto a toolbar view, picking the view type from the
 * action code.
 */
package app.topnav

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.topNavigation.util.ViewAlignmentParams
import ru.gardetra.sbis.design.view.input.base.BaseInputView

internal class GravityApplier(
    private val view: ViewAlignmentParams,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(toolbarView: Any?) {
        // 0 — поле ввода, иначе текстовое поле
        when (action) {
            // Action 0 casts to BaseInputView and every other value to SbisTextView, so passing a
            // view of the other type makes the cast throw.
            0 -> (toolbarView as BaseInputView).gravity = view.gravity
            else -> (toolbarView as SbisTextView).gravity = view.gravity
        }
    }
}
