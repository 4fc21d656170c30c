package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStore

/**
 * Flow с моделью для представления.
 *
 * @property upstream исходный Flow состояний store.
 * @property controller контроллер.
 */
internal class EvvaNiaModelFlow(
        private val upstream: Flow<EvvaNiaStore.EvvaNiaState>,
        private val controller: EvvaNiaController,
) : Flow<EvvaNiaView.EvvaNiaModel> {

    /**
     * Each call to collect starts a new collection of the store states. Every state passes through
     * controller.toModel before it reaches the collector.
     */
    override suspend fun collect(collector: FlowCollector<EvvaNiaView.EvvaNiaModel>) {
        upstream.collect(EvvaNiaModelCollector(collector, controller))
    }
}
