/*
 * Removes a back stack listener from the fragment manager, then closes the container tagged
 * PROGRESS_TAG through its view model.
 */
package app.login.routing

import androidx.fragment.app.FragmentManager
import app.barcodereader.BackStackListener
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter

class ProgressCloser(private val router: HostRouter) : (Any, Any) -> Unit {

  override fun invoke(p1: Any, p2: Any) {
    p1 as HostFragment
    p2 as FragmentManager
    // The chain that follows is null-safe, so nothing is closed when no fragment has that tag or
    // it has no view model.
    p2.removeOnBackStackChangedListener(BackStackListener(router, 2))
    (p2.findFragmentByTag("PROGRESS_TAG") as SbisContainerImpl?)?.viewModel?.closeContainer()
  }
}
