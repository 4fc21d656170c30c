/*
 * Maps each view event to a store intent and forwards it to the wrapped downstream collector, one
 * intent per event.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStore

/**
 * Collector to convert events into intents.
 *
 * @param collector downstream collector of intents.
 */
internal class EventToIntentCollector(
    private val collector: FlowCollector<RecoveryPasswordStore.Intent>
) : FlowCollector<RecoveryPasswordView.Event> {

    override suspend fun emit(value: RecoveryPasswordView.Event) {
        // Used as an expression, the when must cover every event type, so any new event needs its
        // own branch here.
        val intent = when (value) {
            is RecoveryPasswordView.Event.ClickContinueButton -> RecoveryPasswordStore.Intent.SendData(value.data)
        }
        collector.emit(intent)
    }
}
