/*
 * Turns the flow of view events into a flow of store intents; every collect starts a fresh
 * collection of the events.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.views.majorviews.translationquality.store.TranslationQualityStore

internal class TranslationQualityIntentFlow(
    private val upstream: Flow<TranslationQualityView.Event>,
    private val controller: TranslationQualityController
) : Flow<TranslationQualityStore.Intent> {
    override suspend fun collect(collector: FlowCollector<TranslationQualityStore.Intent>) {
        // Each event goes through controller.eventToIntent and reaches the collector in the order
        // it arrived.
        upstream.collect(TranslationQualityIntentCollector(collector, controller))
    }
}
