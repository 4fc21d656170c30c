/*
 * Runs the flash call screen's store logic. The StartTimer action from the bootstrapper starts a
 * countdown that sends one TimeChanged message per second to the reducer. The only intent
 * publishes WayChanged and does not touch the state.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Intent
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.Label
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStore.State

internal class FlashCallExecutor(
    private val dispatchers: DispatcherProvider
) : CoroutineExecutor<Intent, StartTimer, State, Message, Label>() {

    override fun executeAction(action: StartTimer, getState: () -> State) {
        // Counts down from waitTime - 1 to 0 with a second's delay before each value, so waitTime
        // 3 sends 2, 1 and 0 at about 1, 2 and 3 seconds.
        flow {
            (action.waitTime - 1 downTo 0)
                .asFlow()
                .onEach { delay(1000) }
                .collect { emit(Message.TimeChanged(it)) }
        }
            .flowOn(dispatchers.io)
            .onEach { dispatch(it) }
            .launchIn(scope)
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            Intent.SwitchToLegacyWay -> publish(Label.WayChanged)
        }
    }
}
