/*
 * Closes the movable container dialog in a parent fragment's child fragment manager, finding it by
 * its class-name tag.
 */
package app.recovery

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

internal object ContainerCloser : (Fragment) -> Unit {

    override fun invoke(parent: Fragment) {
        val fm = parent.childFragmentManager
        val containerDialogFragment =
            fm.findFragmentByTag(ContainerMovableDialogFragment::class.java.name)
        // Nothing happens when no fragment has that tag or when it is of another type.
        if (containerDialogFragment is ContainerMovableDialogFragment) {
            containerDialogFragment.closeContainer()
        }
    }
}
