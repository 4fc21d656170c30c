/*
 * Passes every start destination emitted by the host view model to a HostEventCollector built with
 * the fragment and the value 3.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

internal class HostStartDestinationCollector(
    private val fragment: ZenroNiaHostFragment
) {
    suspend fun collect() {
        fragment.hostViewModel.startDestination.collect(
            HostEventCollector(fragment, 3)
        )
    }
}
