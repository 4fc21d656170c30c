/*
 * Puts the host fragment's view model into its interactive state when executed.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

class HostInteractiveEnabler(private val fragment: ZenroNiaHostFragment) {

    suspend fun execute() {
        fragment.hostViewModel.setInteractive()
    }

}
