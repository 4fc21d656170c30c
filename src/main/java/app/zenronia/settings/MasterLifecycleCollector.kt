/*
 * Runs the toolbar back-button setup each time the fragment's view lifecycle reaches STARTED, and
 * cancels it when the lifecycle falls below that state. The call suspends until the lifecycle is
 * destroyed.
 */
package app.zenronia.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.settings.MasterContainerFragment

class MasterLifecycleCollector(private val fragment: MasterContainerFragment) {
    suspend operator fun invoke() {
        // Uses the view lifecycle, so it must be called only while the fragment has a view;
        // otherwise the getter throws.
        val lifecycleOwner: LifecycleOwner = fragment.getViewLifecycleOwner()
        val state: Lifecycle.State = Lifecycle.State.STARTED
        val toolbarBackSetup: MasterToolbarBackSetup =
            MasterToolbarBackSetup(fragment)
        lifecycleOwner.repeatOnLifecycle(state) { toolbarBackSetup() }
    }
}
