/*
 * Shows a warning confirmation dialog with a single OK button that tells the user an app is
 * blocked. The dialog is placed in the fragment's child fragment manager under a fixed tag.
 */
package switchaccount.ui

import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.switch_account.presentation.SwitchAccountFragment
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle

internal class AppBlockedDialogAction(
    private val fragment: SwitchAccountFragment
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        // The argument is cast to a nullable String and put into the resource text, so any other
        // type throws ClassCastException.
        val message = fragment.getString(
            R.string.auth_settings_switch_app_blocked_desc,
            argument as String?
        )
        ConfirmationDialog(
            contentProvider = BaseContentProvider(null, message),
            buttonsProvider = DialogButtonsProvider.okButtonProvider,
            style = ConfirmationDialogStyle.WARNING,
            tag = "APP_BLOCKED_TAG"
        ).show(fragment.childFragmentManager)
    }
}
