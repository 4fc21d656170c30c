/*
 * Turns each view event into the matching store intent and passes it to the wrapped collector, so
 * the view's event stream can feed the store directly. Field values are copied across unchanged.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore

internal class EventToIntentCollector(
    private val collector: FlowCollector<SocInputStore.Intent>,
    private val controller: SocInputController
) : FlowCollector<SocInputView.Event> {

    override suspend fun emit(value: SocInputView.Event) {
        // The when is an expression with no else branch, so it must cover every event type; a new
        // event type will not compile until it gets a branch here.
        collector.emit(when (value) {
            SocInputView.Event.OnNavigateBack -> SocInputStore.Intent.NavigateBack
            is SocInputView.Event.OnContinueClicked -> SocInputStore.Intent.OnContinueClicked(
                fio = value.fio,
                phoneOrEmail = value.phoneOrEmail
            )
            is SocInputView.Event.RegCredentialsChanged -> SocInputStore.Intent.RegCredentialsChanged(
                fio = value.fio,
                phoneOrEmail = value.phoneOrEmail
            )
        })
    }
}
