/*
 * Shows a full-screen progress dialog that cannot be cancelled, titled with the auth segment
 * string, then registers a back-stack listener bound to the router.
 */
package app.login.routing

import androidx.fragment.app.FragmentManager
import app.barcodereader.BackStackListener
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter

/**
 * ProgressDialogAction
 *
 * @param router навигатор
 *
 * Отображает диалог ожидания входа на главный контент приложения.
 */
class ProgressDialogAction(private val router: HostRouter) : (HostFragment, FragmentManager) -> Unit {

    override fun invoke(fragment: HostFragment, fragmentManager: FragmentManager) {

        // The title is read from the host fragment's resources, so the fragment must be attached
        // when this runs, and the dialog is built with the fixed tag PROGRESS_TAG and isCancelable
        // set to false.
        ConfirmationDialog(
            contentProvider = ProgressContentProvider(fragment.getString(R.string.common_auth_segment_title)),
            { emptyList<Any>() },
            ConfirmationDialogStyle.PRIMARY,
            "PROGRESS_TAG",
            isCancelable = false
        ).show(fragmentManager, isFullScreen = true)

        // Слушатель изменений стека фрагментов, работающий через навигатор
        fragmentManager.addOnBackStackChangedListener(
            BackStackListener(router, 2)
        )
    }
}
