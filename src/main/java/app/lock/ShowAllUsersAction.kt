package app.lock

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockRouter

/**
 * Sends [LockAction.ShowAllUsersScreen] to the parent fragment through [router].
 *
 * @param router a fragment router
 *
 * @see MainLockRouter
 * @see LockAction
 * @see LockAction.ShowAllUsersScreen
 */
internal class ShowAllUsersAction(
        private val router: MainLockRouter
) : (Fragment) -> Unit {
    /**
     * The fragment argument is unused; the router sends ShowAllUsersScreen, which carries no data,
     * to the parent.
     */
    override fun invoke(fragment: Fragment) {
        router.sendLockActionToParent(action = LockAction.ShowAllUsersScreen)
    }
}
