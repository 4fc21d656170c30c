/*
 * Connects the screen's store and view inside an MVIKotlin bindings builder. Store states are
 * mapped to view models, view events are mapped to store intents, and store labels are passed to
 * the controller.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

internal class StoreViewBindings(
    private val controller: SocInputController,
    private val view: SocInputView
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            StateToModelFlow(controller.store.states, controller) bindTo view
            EventToIntentFlow(view.events, controller) bindTo controller.store
            // Labels go to the controller, not to the view, so they never pass through rendering.
            controller.store.labels bindTo { label -> controller.consume(label) }
        }
    }
}
