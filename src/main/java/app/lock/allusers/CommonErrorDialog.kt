/*
 * Shows an error dialog with one OK button in the fragment's child manager, titled with the common
 * auth error string and showing the given message.
 */
package app.lock.allusers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.common.R

internal class CommonErrorDialog(private val message: String) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // Pressing the button runs closeDefault, which closes the container.
        ConfirmationDialog.UseCase.OkDialog(
            fragment.resources.getString(R.string.auth_common_error),
            message,
            ConfirmationDialogStyle.ERROR,
            onButtonClicked = CloseContainerCallback.closeDefault
        ).show(fragment.childFragmentManager)
    }
}
