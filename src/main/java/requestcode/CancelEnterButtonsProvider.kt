/*
 * Supplies a cancel button and an OK button, labelled with the enter string in the primary style,
 * for a confirmation dialog.
 */
package requestcode

import kotlin.collections.listOf
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.common.R

object CancelEnterButtonsProvider : Lambda<List<ButtonModel<*>>>(0), Function0<List<ButtonModel<*>>> {
    public override fun invoke(): List<ButtonModel<*>> {
        // A new list is built on each call, and the object itself holds no state.
        return listOf(ButtonModel(ConfirmationButtonId.CANCEL, R.string.auth_common_cancel),
                ButtonModel(ConfirmationButtonId.OK,
                        R.string.auth_common_enter, primaryButtonStyle, true))
    }
}
