/*
 * Makes the toolbar back button visible and installs a back callback bound to the fragment. The
 * lifecycle collector reruns this on each start.
 */
package app.zenronia.settings

import ui.callbacks.DispatchLambda
import ru.gardetra.sbis.zenronia.impl.settings.MasterContainerFragment

class MasterToolbarBackSetup(private val fragment: MasterContainerFragment) {

    suspend operator fun invoke() {
        fragment.setToolbarBackButtonVisibility(true)
        fragment.setToolbarBackButtonCallback(DispatchLambda(fragment, 5))
    }
}
