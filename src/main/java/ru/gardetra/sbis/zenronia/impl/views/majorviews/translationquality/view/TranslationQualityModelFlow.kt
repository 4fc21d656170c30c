/*
 * Turns the store's state flow into a flow of view models; nothing is cached, and each collect
 * starts its own collection of the states.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStore

internal class TranslationQualityModelFlow(
    private val upstream: Flow<TranslationQualityStore.TranslationQualityState>,
    private val controller: TranslationQualityController
) : Flow<TranslationQualityView.TranslationQualityModel> {
    override suspend fun collect(collector: FlowCollector<TranslationQualityView.TranslationQualityModel>) {
        // Each state is mapped by controller.toModel and passed to the collector in the order it
        // arrived.
        upstream.collect(TranslationQualityModelCollector(collector, controller))
    }
}
