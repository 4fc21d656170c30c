package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class MediaProjectionCollector(private val fragment: ZenroNiaMainFragment) {

    /**
     * Suspends for as long as startMediaProjection is collected, until the caller's scope cancels.
     */
    suspend fun execute() {
        // The second argument selects which event the collector handles
        fragment.viewModel.startMediaProjection.collect(PermissionStateCollector(fragment, 3))
    }

}
