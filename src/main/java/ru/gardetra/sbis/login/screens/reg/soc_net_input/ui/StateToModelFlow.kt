/*
 * Presents the store's state flow as a flow of view models. Each collect subscribes to the
 * upstream flow and routes every state through a new StateToModelCollector.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore

internal class StateToModelFlow(
    private val upstream: Flow<SocInputStore.State>,
    private val controller: SocInputController
) : Flow<SocInputView.Model> {

    override suspend fun collect(collector: FlowCollector<SocInputView.Model>) =
        upstream.collect(StateToModelCollector(collector, controller))
}
