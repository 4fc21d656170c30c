/*
 * Adapts a downstream intent collector so that it accepts view events. Each event is converted
 * through the controller and passed on in the order it arrives.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore

/**
 * Передает дальше интент [InputStore] для каждого события [InputView]
 */
internal class EventToIntentCollector(
        private val source: FlowCollector<InputStore.Intent>,
        private val controller: InputController
) : FlowCollector<InputView.Event> {

    override suspend fun emit(value: InputView.Event) {
        // This suspends until downstream emit returns, so a slow consumer also holds back the
        // event source.
        source.emit(controller.toIntent(value))
    }
}
