package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStore

/**
 * Промежуточный коллектор Flow с моделью для представления.
 *
 * @property upstream коллектор моделей.
 * @property controller контроллер.
 */
internal class EvvaNiaModelCollector(
        private val upstream: FlowCollector<EvvaNiaView.EvvaNiaModel>,
        private val controller: EvvaNiaController,
) : FlowCollector<EvvaNiaStore.EvvaNiaState> {

    override suspend fun emit(value: EvvaNiaStore.EvvaNiaState) {
        // Maps exactly one state to one model with no filtering. Each state emitted by the store
        // causes one emit to the view.
        upstream.emit(controller.toModel(value))
    }
}
