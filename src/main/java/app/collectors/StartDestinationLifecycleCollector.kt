/*
 * Runs HostStartDestinationCollector for the fragment's lifecycle, restarting it each time the
 * state reaches CREATED.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

internal class StartDestinationLifecycleCollector(
    private val fragment: ZenroNiaHostFragment
) {
    /**
     * Suspends until the fragment's lifecycle is destroyed.
     */
    suspend fun collect() {
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            HostStartDestinationCollector(fragment).collect()
        }
    }
}
