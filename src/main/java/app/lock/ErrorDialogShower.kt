package app.lock

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.common.R

/**
 * Error dialog opener.
 *
 * @param message error message
 *
 * @see ConfirmationDialog
 * @see ConfirmationDialogStyle.ERROR
 * @see BaseContentProvider
 * @see ConfirmButtonsProvider
 * @see ConfirmButtonsProvider.okButtons
 */
internal class ErrorDialogShower(
        private val message: String
) : (Fragment) -> Unit {
    /**
     * The title always comes from the shared common error string, so only the message differs
     * between errors.
     */
    override fun invoke(fragment: Fragment) {
        val title = fragment.getString(R.string.auth_common_error)
        // Shown on the child fragment manager, so the dialog belongs to this fragment; it has a
        // single OK button.
        ConfirmationDialog(
                contentProvider = BaseContentProvider(title, message),
                buttonsProvider = ConfirmButtonsProvider.okButtons,
                style = ConfirmationDialogStyle.ERROR
        ).show(fragment.childFragmentManager)
    }
}
