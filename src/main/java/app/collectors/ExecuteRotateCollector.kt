/*
 * Routes rotate-screen actions from the fragment's adapter through ExecuteRotateFilter into
 * RotateScreenCollector, so only accepted actions trigger a rotation.
 */
package app.collectors

import kotlinx.coroutines.flow.filter

import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * Собирает прошедшие фильтр действия "поворота экрана" и выполняет поворот.
 */
class ExecuteRotateCollector(private val fragment: ZenroNiaHostFragment) {
    /**
     * Suspends until the action flow completes or the calling coroutine is cancelled.
     */
    suspend fun collect() {
        fragment.systemActionsManagerAdapter
            .executeRotateAction
            .filter(ExecuteRotateFilter(fragment))
            .collect(RotateScreenCollector(fragment))
    }
}
