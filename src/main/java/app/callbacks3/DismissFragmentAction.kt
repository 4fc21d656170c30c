/*
 * Wraps a movable container dialog fragment as a callable: one variant dismisses it, the other
 * returns the fragment unchanged.
 */
package app.callbacks3

import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

sealed class DismissFragmentAction(
    val fragment: ContainerMovableDialogFragment
) : () -> Any {

    class Dismiss(fragment: ContainerMovableDialogFragment) : DismissFragmentAction(fragment) {

        override fun invoke() {
            fragment.let {
                // An unattached fragment is left alone; once state is saved, the loss-tolerant
                // dismissal replaces the normal one.
                if (it.isAdded) {
                    if (it.isStateSaved) it.dismissAllowingStateLoss() else it.dismiss()
                }
            }
        }
    }

    class GetFragment(fragment: ContainerMovableDialogFragment) : DismissFragmentAction(fragment) {

        override operator fun invoke(): ContainerMovableDialogFragment = fragment
    }
}
