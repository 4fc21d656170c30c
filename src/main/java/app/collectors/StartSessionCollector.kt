package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class StartSessionCollector(private val fragment: ZenroNiaMainFragment) {

    /**
     * Suspends for as long as startSession is collected, until the caller's scope cancels.
     */
    suspend fun execute() {
        // The second argument selects which event the collector handles
        fragment.viewModel.startSession.collect(PermissionStateCollector(fragment, 1))
    }

}
