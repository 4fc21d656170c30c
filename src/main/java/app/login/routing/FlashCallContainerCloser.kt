/*
 * Closes whatever fragment is registered under the flash-call tag, choosing how by that fragment's
 * type.
 */
package app.login.routing

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

class FlashCallContainerCloser(
    val router: HostRouter
) : Function2<HostFragment, FragmentManager, Unit> {
    override fun invoke(fragment: HostFragment, fragmentManager: FragmentManager) {
        // A movable container is dismissed through the router's back navigation and a closeable
        // container closes itself. Any other fragment, or no fragment under the tag, changes
        // nothing, and the fragment argument is unused.
        fragmentManager.findFragmentByTag("FLASH_CALL_TAG")?.let { flashCall ->
            when (flashCall) {
                is ContainerMovableDelegate -> router.onBackPressed()
                is Container.Closeable -> flashCall.closeContainer()
                else -> {}
            }
        }
    }
}
