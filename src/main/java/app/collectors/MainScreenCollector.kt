/*
 * Passes each showMainScreen value from the fragment's host view model to a HostFragmentCollector.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * - Собирает события показа главного экрана.
 */
class MainScreenCollector(private val fragment: ZenroNiaHostFragment) {

    /**
     * The Nothing return type means this suspends until an exception, such as cancellation, ends
     * it.
     */
    suspend fun collect(): Nothing = fragment.hostViewModel.showMainScreen.collect(HostFragmentCollector(fragment, 0))
}
