/*
 * Runs the login settings screen's navigation and dialogs. Dialogs, toasts and back presses are
 * passed as commands to the fragment command runner through runCommandSticky, which gives them the
 * fragment. Contact confirmation screens and closing them go straight to the host router instead.
 * The confirmationDialog field is shared by showProgressDialog and hideProgressDialog, so showing
 * a new progress dialog closes the one it replaces.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.host.SettingsHostRouter
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.utils.LoginType
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Router для [LoginSettingsFragment], распоряжается всей навигацией.
 */
internal class LoginSettingsRouter(private val context: Context, private val hostRouter: SettingsHostRouter, private val commandRunner: FragmentCommandRunner<LoginSettingsFragment>) {

    /**
     * Only the most recent progress dialog is tracked. showProgressDialog replaces it and
     * hideProgressDialog closes it through the fragment's child fragment manager.
     */
    private var confirmationDialog: ConfirmationDialog? = null

    fun navigateBack() {
        commandRunner.runCommandSticky { it.requireActivity().onBackPressed() }
    }

    fun showChangeType(types: Iterable<LoginType>, currentType: LoginType, onTypeSelected: (loginType: LoginType) -> Unit) {
        commandRunner.runCommandSticky {
            // The types are copied into a list once, so a clicked index maps back to the same
            // LoginType. With types [A, B, C] and currentType B, index 1 is preselected, and
            // tapping index 2 passes C. If currentType is not in the list, indexOf gives -1 and no
            // item is checked.
            val typeList = types.toList()
            AlertDialog.Builder(this@LoginSettingsRouter.context)
                    .setSingleChoiceItems(typeList.map { it.toString() }.toTypedArray(), typeList.indexOf(currentType)) { dialog, which ->
                        onTypeSelected(typeList[which])
                        // Dismissing after the callback closes the dialog as soon as one choice is
                        // made.
                        dialog.dismiss()
                    }
                    .show()
        }
    }

    /**
     * The positive button runs verifyAction. The negative button has a null listener, so it only
     * closes the dialog. The title is resolved with the fragment's context inside the command.
     */
    fun showEmailRequiredDialog(verifyAction: () -> Unit) {
        val title = PlatformSbisString.Res(R.string.auth_settings_email_confirmation_required_title)
        commandRunner.runCommandSticky { fragment ->
            AlertDialog.Builder(fragment.requireContext())
                    .setTitle(title.getString(fragment.requireContext()))
                    .setPositiveButton(android.R.string.ok) { _, _ -> verifyAction() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        }
    }

    /**
     * Same as the email dialog, but with the phone confirmation title.
     */
    fun showPhoneRequiredDialog(verifyAction: () -> Unit) {
        val title = PlatformSbisString.Res(R.string.auth_settings_phone_confirmation_required_title)
        commandRunner.runCommandSticky { fragment ->
            AlertDialog.Builder(fragment.requireContext())
                    .setTitle(title.getString(fragment.requireContext()))
                    .setPositiveButton(android.R.string.ok) { _, _ -> verifyAction() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        }
    }

    /**
     * Any earlier progress dialog is closed before a new one is created, so only one is shown at a
     * time.
     */
    fun showProgressDialog(message: String) {
        commandRunner.runCommandSticky { fragment ->
            confirmationDialog?.close(fragment.childFragmentManager)
            confirmationDialog = ConfirmationActionProgressPopupDialog.create(message)
            confirmationDialog?.show(fragment.childFragmentManager)
        }
    }

    fun showToast(text: String) {
        commandRunner.runCommandSticky { Toast.makeText(it.requireContext(), text, Toast.LENGTH_SHORT).show() }
    }

    /**
     * These three overloads bypass the command runner and forward directly to the host router.
     */
    fun showContactConfirmation() {
        hostRouter.showContactConfirmation()
    }

    fun showContactConfirmation(loginType: LoginType) {
        hostRouter.showContactConfirmation(loginType)
    }

    fun showContactConfirmation(uuid: String?, visibleContact: String?, type: LoginContactType) {
        hostRouter.showContactConfirmation(uuid = uuid, visibleContact = visibleContact, type = type)
    }

    /** Закрывает экран подтверждения контакта, показанный поверх настроек. */
    fun hideContactVerification() {
        // Goes back through the host router, unlike navigateBack, which calls the activity's
        // onBackPressed.
        hostRouter.onBackPressed()
    }

    /**
     * Does nothing if no progress dialog has been shown yet.
     */
    fun hideProgressDialog() {
        commandRunner.runCommandSticky { confirmationDialog?.close(it.childFragmentManager) }
    }
}
