/*
 * Shows an error-styled OK dialog with the common error title and the given message, which may be
 * null.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.common.R

internal class ErrorDialogShower(
    private val message: String?,
) : (Fragment) -> Unit {

    /**
     * The dialog is hosted by the fragment's child fragment manager, and its button closes the
     * container through ConfirmationClosedHandler.
     */
    override fun invoke(fragment: Fragment) = ConfirmationDialog.UseCase.OkDialog(
        title = fragment.resources.getString(R.string.auth_common_error),
        message = message,
        style = ConfirmationDialogStyle.ERROR,
        onButtonClicked = ConfirmationClosedHandler,
    ).show(fragment.childFragmentManager)
}
