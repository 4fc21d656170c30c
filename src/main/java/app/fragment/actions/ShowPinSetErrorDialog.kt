/*
 * Shows an error-styled dialog with a single OK button, titled with a common error string and
 * showing the message given at construction, which may be null.
 */
package app.fragment.actions

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.common.R

class ShowPinSetErrorDialog(private val message: String?) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        val title = fragment.getString(R.string.auth_common_error)

        // This tag differs from both tags that SetPinButtonClickHandler checks.
        ConfirmationDialog(
            contentProvider = BaseContentProvider(title, message),
            buttonsProvider = ConfirmationButtonsProvider.OK_BUTTONS,
            style = ConfirmationDialogStyle.ERROR,
            tag = "LOCK_CODE_SET_TAG",
        ).show(fragment.childFragmentManager)
    }
}
