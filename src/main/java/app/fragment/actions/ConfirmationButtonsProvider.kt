/*
 * Supplies the button set for a confirmation dialog, chosen by an integer id fixed at
 * construction; the companion object holds three shared instances.
 */
package app.fragment.actions

import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL

internal class ConfirmationButtonsProvider(private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        0 -> OK
        1 -> OK_CANCEL
        else -> OK
    }

    companion object {
        val OK_BUTTONS = ConfirmationButtonsProvider(id = 0)
        val OK_CANCEL_BUTTONS = ConfirmationButtonsProvider(id = 1)
        /**
         * Id 2 falls to the else branch, so this yields OK.
         */
        val DEFAULT_BUTTONS = ConfirmationButtonsProvider(id = 2)
    }
}
