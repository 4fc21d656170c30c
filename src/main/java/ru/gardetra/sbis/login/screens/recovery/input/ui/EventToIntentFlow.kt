/*
 * A cold flow that turns the view's events into store intents. Nothing is read from the source
 * until collect is called, and each call to collect makes a separate pass over the source.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore

/**
 * Поток интентов [InputStore], полученных из событий [InputView]
 */
internal class EventToIntentFlow(
        private val source: Flow<InputView.Event>,
        private val controller: InputController
) : Flow<InputStore.Intent> {

    override suspend fun collect(collector: FlowCollector<InputStore.Intent>) {
        // Wraps the collector so that every event is mapped by InputController.toIntent before it
        // reaches the collector.
        source.collect(EventToIntentCollector(collector, controller))
    }
}
