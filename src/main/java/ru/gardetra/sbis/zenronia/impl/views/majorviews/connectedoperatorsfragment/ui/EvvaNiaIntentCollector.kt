package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStore

/**
 * Промежуточный коллектор Flow с интентами от пользователя.
 *
 * @property upstream коллектор интентов.
 * @property controller контроллер.
 */
internal class EvvaNiaIntentCollector(
        private val upstream: FlowCollector<EvvaNiaStore.Intent>,
        private val controller: EvvaNiaController,
) : FlowCollector<EvvaNiaView.Event> {
    override suspend fun emit(value: EvvaNiaView.Event) {
        // Maps exactly one event to one intent. Nothing is dropped, so each view event reaches the
        // store.
        upstream.emit(controller.toIntent(value))
    }
}
