/*
 * Collects the host view model's showBlurShapes flow, but only while the given fragment is
 * resumed.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

object BlurShapesLauncher {
    suspend fun launch(f: ZenroNiaHostFragment) {
        // Collection is cancelled below RESUMED and restarts on every resume.
        f.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            f.hostViewModel.showBlurShapes.collect(HostFragmentFlowCollector(f, 5))
        }
    }
}
