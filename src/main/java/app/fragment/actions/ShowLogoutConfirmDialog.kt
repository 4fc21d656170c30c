/*
 * Shows a warning-styled OK/Cancel dialog that asks the user to confirm logout and clearing the
 * PIN, with texts from string resources, in the fragment's child fragment manager.
 */
package app.fragment.actions

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.lock.R

object ShowLogoutConfirmDialog : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        val title = fragment.getString(R.string.auth_lock_restore_pin)
        val text = fragment.getString(R.string.auth_lock_clear_pin_message)

        // This tag matches the one SetPinButtonClickHandler checks, where pressing OK requests
        // logout.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(title, text),
            buttonsProvider = ConfirmationButtonsProvider.OK_CANCEL_BUTTONS,
            style = ConfirmationDialogStyle.WARNING,
            tag = "CONFIRM_LOGOUT_AND_CLEAR_PIN",
        ).show(fragment.childFragmentManager)
    }
}
