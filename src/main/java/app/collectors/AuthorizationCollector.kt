package app.collectors

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class AuthorizationCollector(private val fragment: ZenroNiaMainFragment) {

    /**
     * Suspends for as long as authorizationAvailable is collected, until the caller's scope
     * cancels.
     */
    suspend fun execute() {
        // The second argument selects which event the collector handles
        fragment.viewModel.authorizationAvailable.collect(PermissionStateCollector(fragment, 2))
    }

}
