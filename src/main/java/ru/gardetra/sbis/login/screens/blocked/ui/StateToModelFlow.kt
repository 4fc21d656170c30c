/*
 * Each collection subscribes to the store states anew and calls toModel for every state, so
 * strings, theme attributes and drawables are read from the fragment again each time.
 */
package ru.gardetra.sbis.login.screens.blocked.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStore

/** Maps store states to view models. */
internal class StateToModelFlow(
    private val upstream: Flow<BlockedStore.State>,
    private val controller: BlockedController
) : Flow<BlockedView.Model> {
    override suspend fun collect(collector: FlowCollector<BlockedView.Model>) {
        upstream.collect { state: BlockedStore.State ->
            collector.emit(controller.toModel(state))
        }
    }
}
