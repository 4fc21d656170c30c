/*
 * Shows an untitled, error-styled OK dialog with the stored message on the given fragment manager.
 */
package changepassword.dialog

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment

class ChangePasswordErrorDialog(private val message: String) : (ChangePasswordFragment, FragmentManager) -> Unit {
    override fun invoke(fragment: ChangePasswordFragment, manager: FragmentManager) {
        // The labeled this refers to the class's message property, and pressing the button closes
        // the surrounding container through CloseContainerAction.
        ConfirmationDialog.UseCase.OkDialog(
            title = null,
            message = this@ChangePasswordErrorDialog.message,
            style = ConfirmationDialogStyle.ERROR,
            onButtonClicked = CloseContainerAction,
        ).show(manager = manager)
    }
}
