/*
 * Runs PermissionsCollector while the fragment is at least STARTED; each stop cancels the
 * collection and each restart begins it anew.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

class StartedLifecycleCollector(private val fragment: ZenroNiaHostFragment) {
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PermissionsCollector(fragment).collect()
        }
    }
}
