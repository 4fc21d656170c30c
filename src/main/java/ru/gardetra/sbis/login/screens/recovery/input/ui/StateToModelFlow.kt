/*
 * A cold flow that turns store states into view models. Nothing is read from the store until
 * collect is called, and each call to collect makes a separate pass over the states.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore

/**
 * Поток моделей [InputView], полученных из состояний [InputStore]
 */
internal class StateToModelFlow(
        private val source: Flow<InputStore.State>,
        private val controller: InputController
) : Flow<InputView.Model> {

    override suspend fun collect(collector: FlowCollector<InputView.Model>) {
        // Wraps the collector so that every state is mapped by InputController.toModel before it
        // reaches the view.
        source.collect(StateToModelCollector(collector, controller))
    }
}
