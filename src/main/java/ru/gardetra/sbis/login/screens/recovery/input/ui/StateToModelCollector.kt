/*
 * Adapts a downstream model collector so that it accepts store states. Each state is converted
 * through the controller and passed on in the order it arrives.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore

/**
 * Передает дальше модель [InputView] для каждого состояния [InputStore]
 */
internal class StateToModelCollector(
        private val source: FlowCollector<InputView.Model>,
        private val controller: InputController
) : FlowCollector<InputStore.State> {

    override suspend fun emit(value: InputStore.State) {
        // This suspends until the view side returns from emit, so state delivery follows the
        // view's pace.
        source.emit(controller.toModel(value))
    }
}
