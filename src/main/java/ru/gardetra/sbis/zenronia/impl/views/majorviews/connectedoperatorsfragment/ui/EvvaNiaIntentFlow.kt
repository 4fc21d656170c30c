package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStore

/**
 * Flow с интентами от представления.
 *
 * @property upstream исходный Flow событий View.
 * @property controller контроллер.
 */
internal class EvvaNiaIntentFlow(
        private val upstream: Flow<EvvaNiaView.Event>,
        private val controller: EvvaNiaController,
) : Flow<EvvaNiaStore.Intent> {

    override suspend fun collect(collector: FlowCollector<EvvaNiaStore.Intent>) {
        // Each call to collect starts a new collection of the view events. Every event is turned
        // into a store intent by controller.toIntent.
        upstream.collect(EvvaNiaIntentCollector(collector, controller))
    }
}
