/*
 * Connects the store to the view in both directions: store states are mapped and bound to the
 * view, view events are mapped with the controller's help and bound to the store, then a load
 * intent is sent.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store.ConnectionToClientStore

/**
 * Класс связыващий представление и контроллер [ConnectionToClientView] и [ConnectToClientController].
 */
internal class ConnectToClientBindings(
    private val controller: ConnectToClientController,
    private val view: ConnectionToClientView,
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        val states = controller.store.states
        with(builder) { states.connectToClientStatesMap().bindTo(view) }

        val events = view.events
        with(builder) { events.connectToClientEventsMap(controller).bindTo(controller.store) }

        // Dispatched last, after both bindings are declared, to ask the store to load its state.
        controller.store.accept(ConnectionToClientStore.Intent.LoadStateIntent)
    }
}
