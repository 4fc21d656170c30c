/*
 * Shows an endless, non-cancelable progress dialog tagged PROGRESS_TAG, then adds a back stack
 * listener to the parent manager. ProgressClosingAction looks up the same tag and removes a
 * listener built from the same router and number, so it is the call that ends this state.
 */
package app.lock.allusers

import androidx.fragment.app.Fragment
import app.barcodereader.BackStackListener
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersRouter

internal class ProgressDialogShower(private val router: AllUsersRouter) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        // показываем бесконечный прогресс
        ConfirmationDialog(
            ProgressContentProvider(
                fragment.getString(R.string.common_auth_segment_title)
            ),
            EmptyListProvider,
            ConfirmationDialogStyle.PRIMARY,
            "PROGRESS_TAG",
            isCancelable = false
        ).show(
            fragment.childFragmentManager,
            true
        )
        // The listener goes on the parent manager, the one ProgressClosingAction removes from, so
        // both must be given fragments that share a parent manager.
        fragment.parentFragmentManager.addOnBackStackChangedListener(BackStackListener(router, 4))
    }
}
