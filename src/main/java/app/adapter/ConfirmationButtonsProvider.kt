/*
 * Supplies the two buttons of a confirmation dialog: OK, with the primary style and a true flag,
 * and CANCEL, with default settings.
 */
package app.adapter

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.design.buttons.base.models.style.getPrimaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Each call builds a new list; ResourceConfirmationAction passes this object as its dialog's
 * button provider.
 */
object ConfirmationButtonsProvider : Lambda<List<ButtonModel<ConfirmationButtonId>>>(0), Function0<List<ButtonModel<ConfirmationButtonId>>> {
    override fun invoke() = listOf(
        ButtonModel(
            ConfirmationButtonId.OK,
            R.string.auth_settings_confirm_button,
            getPrimaryButtonStyle(),
            true
        ),
        ButtonModel(
            ConfirmationButtonId.CANCEL,
            R.string.auth_settings_cancel_button
        )
    )
}
