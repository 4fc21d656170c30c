/*
 * Maps a numeric variant to a button set for confirmation dialogs: 0 gives OK, and any other
 * value, such as the companion's 1, gives OK_CANCEL.
 */
package app.lock

import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL

internal class ConfirmButtonsProvider(
    val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return when(variant) {
            0 -> OK
            else -> OK_CANCEL
        }
    }

    companion object {
        val okButtons = ConfirmButtonsProvider(0)
        val okCancelButtons = ConfirmButtonsProvider(1)
    }
}
