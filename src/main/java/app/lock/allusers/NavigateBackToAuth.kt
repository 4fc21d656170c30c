/*
 * Navigates back through the router first, then asks the listener on MAIN_LOCK_RESULT to show the
 * auth screen.
 */
package app.lock.allusers

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.common.data.LockAction
import ru.gardetra.sbis.login.common.data.mainLockActionKeySpec
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersRouter

internal class NavigateBackToAuth(private val router: AllUsersRouter) : (Fragment) -> Unit {

    override fun invoke(fragment: Fragment) {
        router.navigateBack()

        val bundle = Bundle()
        bundle.putKeySpec(mainLockActionKeySpec, LockAction.ShowAuthScreen(true))
        // If no listener is active yet, the manager keeps this bundle until one registers, and a
        // newer result under the same key replaces it.
        fragment.parentFragmentManager.setFragmentResult("MAIN_LOCK_RESULT", bundle)
    }
}
