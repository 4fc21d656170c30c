package app.lock.allusers

import androidx.fragment.app.Fragment
import app.barcodereader.BackStackListener
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersRouter

internal class ProgressClosingAction(private val router: AllUsersRouter) : (Fragment) -> Unit {

    /**
     * Pairs with ProgressDialogShower, which uses the same "PROGRESS_TAG" and
     * BackStackListener(router, 4) arguments.
     */
    override fun invoke(fragment: Fragment) {
        // удаляем не нужный слушатель обратного стека
        fragment.parentFragmentManager.removeOnBackStackChangedListener(
            BackStackListener(router, 4)
        )
        // The dialog's show may still be pending when the pick ends at once (a user with a PIN goes
        // straight to the lock screen): run it first, or the dialog is not found and stays open.
        fragment.childFragmentManager.executePendingTransactions()
        (fragment.childFragmentManager
            .findFragmentByTag("PROGRESS_TAG") as SbisContainerImpl?)
            ?.viewModel
            ?.closeContainer()
    }
}
