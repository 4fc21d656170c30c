/*
 * Passes each skipWhatsNew value from the fragment's host view model to a HostFragmentCollector.
 */
package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * - Собирает события пропуска экрана "Что нового".
 */
class SkipWhatsNewCollector(private val fragment: ZenroNiaHostFragment) {

    /**
     * Differs from MainScreenCollector only in the flow read and the second argument, 1 rather
     * than 0.
     */
    suspend fun collect(): Nothing = fragment.hostViewModel.skipWhatsNew.collect(HostFragmentCollector(fragment, 1))
}
