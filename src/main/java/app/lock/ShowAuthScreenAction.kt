package app.lock

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockRouter

/**
 * Sends [LockAction.ShowAuthScreen] to the parent fragment through [router].
 *
 * @param router a fragment router
 * @param authRequired flag passed to [LockAction.ShowAuthScreen]
 *
 * @see MainLockRouter
 * @see LockAction
 * @see LockAction.ShowAuthScreen
 */
internal class ShowAuthScreenAction(
        private val router: MainLockRouter,
        private val authRequired: Boolean
) : (Fragment) -> Unit {
    /**
     * The fragment argument is unused; the router picks the target, and authRequired is fixed when
     * this action is built.
     */
    override fun invoke(fragment: Fragment) {
        router.sendLockActionToParent(action = LockAction.ShowAuthScreen(authRequired))
    }
}
