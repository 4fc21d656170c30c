/*
 * Adapts the view's event stream into store intents: each collection collects the upstream events
 * and emits, in order, the intent that the controller's eventToIntent maps each event to.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore

internal class IntentFlow(
    private val upstream: Flow<MajorFragmentView.Event>,
    private val controller: MajorFragmentController
) : Flow<MajorFragmentStore.Intent> {
    override suspend fun collect(collector: FlowCollector<MajorFragmentStore.Intent>) {
        upstream.collect { event ->
            val intent = controller.eventToIntent(event)
            collector.emit(intent)
        }
    }
}
