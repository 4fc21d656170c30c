/*
 * Shows a progress dialog that cannot be cancelled, carrying the registration string, in the
 * fragment's child fragment manager.
 */
package app.login.registration

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.login.R

/** Показывает прогресс-диалог с текстом регистрации. */
internal object ProgressDialogShower : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        // The tag must stay PROGRESS_TAG, the string ProgressContainerCloser looks up; if one tag
        // changes without the other, the closer finds nothing and cannot close this dialog.
        ConfirmationDialog(
            contentProvider = ProgressContentProvider(fragment.getString(R.string.auth_registration)),
            buttonsProvider = DefaultSectionOptions.emptyListFactory,
            style = ConfirmationDialogStyle.PRIMARY,
            tag = "PROGRESS_TAG",
            isCancelable = false,
        ).show(fragment.childFragmentManager, true)
    }
}
