/*
 * Shows the wrong-token error dialog in the fragment's child manager and picks its form by whether
 * a single user is involved. Both forms share the title and message. Any button closes the
 * container, because CloseContainerCallback ignores the button id.
 */
package app.lock.allusers

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.login.lock.R

internal class WrongTokenErrorDialog(private val singleUser: Boolean) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        if (singleUser) {
            ConfirmationDialog.UseCase.OkDialog(
                fragment.getString(R.string.auth_lock_wrong_token_error_title),
                fragment.getString(R.string.auth_lock_wrong_token_error_message),
                ConfirmationDialogStyle.ERROR,
                tag = "SINGLE_USER_TAG",
                onButtonClicked = CloseContainerCallback.closeSingle
            ).show(fragment.childFragmentManager)
        } else {
            // With several users the dialog has OK and Cancel under MULTI_USER_TAG, and Cancel
            // closes the container just as OK does.
            ConfirmationDialog.UseCase.OkCancelDialog(
                fragment.getString(R.string.auth_lock_wrong_token_error_title),
                fragment.getString(R.string.auth_lock_wrong_token_error_message),
                ConfirmationDialogStyle.ERROR,
                "MULTI_USER_TAG",
                CloseContainerCallback.closeMulti
            ).show(fragment.childFragmentManager)
        }
    }
}
