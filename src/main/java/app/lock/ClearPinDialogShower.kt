/*
 * Shows a warning-style confirmation dialog that asks whether to clear the PIN. Its title and
 * message come from string resources, and its buttons come from the OK/Cancel provider. The shared
 * clearPinDialog instance holds no state, so one object can serve every caller.
 */
package app.lock

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.lock.R

/**
 * Clear PIN confirmation dialog opener.
 *
 * @see ConfirmationDialog
 * @see ConfirmationDialogStyle.WARNING
 * @see BaseContentProvider
 * @see ConfirmButtonsProvider.okCancelButtons
 */
internal class ClearPinDialogShower: (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // The dialog is tagged "CONFIRM_CLEAR_PIN" and shown through childFragmentManager, which
        // attaches it as a child of the given fragment.
        ConfirmationDialog(
                contentProvider = BaseContentProvider(
                        fragment.getString(R.string.auth_lock_restore_pin),
                        fragment.getString(R.string.auth_lock_clear_pin_message)
                ),
                buttonsProvider = ConfirmButtonsProvider.okCancelButtons,
                style = ConfirmationDialogStyle.WARNING,
                tag = "CONFIRM_CLEAR_PIN"
        ).show(fragment.childFragmentManager)
    }

    companion object {
        /**
         * [ClearPinDialogShower] instance
         */
        val clearPinDialog = ClearPinDialogShower()
    }
}
