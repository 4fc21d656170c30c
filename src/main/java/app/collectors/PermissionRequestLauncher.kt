/*
 * While the fragment is resumed, collects the permissions view model's
 * openRequestPermissionFragment flow into a HostFragmentFlowCollector built with the fragment and
 * 4.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

object PermissionRequestLauncher {
    suspend fun launch(f: ZenroNiaHostFragment) {
        f.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            f.permissionsViewModel.openRequestPermissionFragment.collect(HostFragmentFlowCollector(f, 4))
        }
    }
}
