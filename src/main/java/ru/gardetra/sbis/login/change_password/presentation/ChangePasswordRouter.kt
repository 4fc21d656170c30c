/*
 * Runs the UI side effects of the change-password screen: going back, hiding the keyboard, showing
 * an error dialog and showing toasts. It works through the injected fragment and its activity, a
 * command runner and a context.
 */
package ru.gardetra.sbis.login.change_password.presentation

import android.content.Context
import android.view.View
import android.widget.Toast
import changepassword.dialog.ChangePasswordErrorDialog
import javax.inject.Inject
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.login.change_password.presentation.view.ChangePasswordFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

@FragmentScope
class ChangePasswordRouter @Inject constructor(
    private val commandRunner: FragmentCommandRunner<ChangePasswordFragment>,
    private val fragment: ChangePasswordFragment,
    private val context: Context
) {

    /**
     * The keyboard is hidden first, so it does not stay open after the screen is left.
     */
    fun navigateBack() {
        hideKeyboard()
        onBackPressed()
    }

    /**
     * Returns the fragment's view, or null with no effect when no view exists.
     */
    fun hideKeyboard(): View? = fragment.view?.also { KeyboardUtils.hideKeyboard(it) }

    /**
     * Returns true even when the fragment has no activity and nothing happens.
     */
    fun onBackPressed(): Boolean {
        fragment.activity?.onBackPressed()
        return true
    }

    fun showError(errorMessage: String?) {
        // A null message becomes an empty string, and the dialog is handed to the command runner's
        // sticky call.
        val dialog = ChangePasswordErrorDialog(errorMessage.orEmpty())
        commandRunner.runCommandSticky(dialog)
    }

    fun showToastMessage(message: String?) {
        runOnUi {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
