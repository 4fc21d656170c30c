package app.collectors

import kotlinx.coroutines.flow.combine

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

/**
 * - Объединяет признак наличия сессии с событиями авторизации и передает признак наличия сессии
 */
internal class SessionAuthFlowCollector(private val fragment: ZenroNiaMainFragment) {
    /**
     * combine waits until both flows have emitted once; after that, each authorization event
     * re-sends the latest session flag.
     */
    suspend fun collect() = combine(fragment.viewModel.isThereAnySession, fragment.viewModel.isUserAuthorized) { isThereSession, _ -> isThereSession }.collect(PermissionStateCollector(fragment, 4))
}
