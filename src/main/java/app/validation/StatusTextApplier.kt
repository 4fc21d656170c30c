/*
 * Copies a validation status onto text layout parameters, taking the text from the status message
 * and the paint color from the selector's text color.
 */
package app.validation

import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.base.ValidationStatusSelector

class StatusTextApplier(val status: ValidationStatus, val selector: ValidationStatusSelector) : Lambda<Unit>(1),
    Function1<TextLayout.TextLayoutParams, Unit> {
    override fun invoke(it: TextLayout.TextLayoutParams) {
        it.text = status.message
        it.paint.color = selector.textColor
        // An empty message hides the layout instead of showing blank text.
        it.isVisible = status.message.isNotEmpty()
    }
}
