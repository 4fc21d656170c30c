/*
 * Updates the underline color list and the validation status layout together, and requests layout
 * and a drawable-state refresh only when either one actually changed.
 */
package input.view.support

import android.content.res.ColorStateList
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.view.input.base.api.BaseInputViewController

internal class UnderlineAndValidationUpdater(private val controller: BaseInputViewController) : (ColorStateList?, (TextLayout.TextLayoutParams) -> Unit) -> Unit {
    override fun invoke(colorStateList: ColorStateList?, config: (TextLayout.TextLayoutParams) -> Unit) {
        var hasChanged = false

        // A null list differs from a non-null one, so clearing the underline also counts as a
        // change.
        if (controller.underlineColorStateList != colorStateList) {
            controller.underlineColorStateList = colorStateList
            hasChanged = true
        }

        // configure runs on every call with true and the given config, and either its true result
        // or an underline change triggers a single refresh.
        if (controller.validationStatusView.configure(true, config) or hasChanged) {
            controller.baseInputView.safeRequestLayout()
            controller.baseInputView.refreshDrawableState()
        }
    }
}
