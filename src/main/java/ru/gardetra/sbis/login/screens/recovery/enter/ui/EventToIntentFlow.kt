package ru.gardetra.sbis.login.screens.recovery.enter.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStore

/**
 * Flow to convert events into intents.
 *
 * @param upstream base flow with events.
 */
internal class EventToIntentFlow(
    private val upstream: Flow<RecoveryPasswordView.Event>
) : Flow<RecoveryPasswordStore.Intent> {

    /**
     * Each collect subscribes to upstream anew and maps events inline, so intents keep the order
     * of events.
     */
    override suspend fun collect(collector: FlowCollector<RecoveryPasswordStore.Intent>) {
        upstream.collect(EventToIntentCollector(collector))
    }
}
