/*
 * Maps the store's state stream to view models: collecting it collects the upstream states and
 * emits toModel of each one, in order, with no filtering or deduplication.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore

internal class ModelFlow(
    private val upstream: Flow<MajorFragmentStore.MajorFragmentState>
) : Flow<MajorFragmentView.MajorFragmentModel> {
    override suspend fun collect(collector: FlowCollector<MajorFragmentView.MajorFragmentModel>) {
        upstream.collect { model: MajorFragmentStore.MajorFragmentState ->
            collector.emit(model.toModel())
        }
    }
}
