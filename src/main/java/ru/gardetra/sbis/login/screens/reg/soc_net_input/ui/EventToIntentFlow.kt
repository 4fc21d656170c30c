/*
 * Presents the view's event flow as a flow of store intents. Each collect subscribes to the
 * upstream flow and routes every event through a new EventToIntentCollector.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore

internal class EventToIntentFlow(
    private val upstream: Flow<SocInputView.Event>,
    private val controller: SocInputController
) : Flow<SocInputStore.Intent> {

    override suspend fun collect(collector: FlowCollector<SocInputStore.Intent>) =
        upstream.collect(EventToIntentCollector(collector, controller))
}
