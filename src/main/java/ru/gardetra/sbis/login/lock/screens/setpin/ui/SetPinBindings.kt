/*
 * Connects the set-PIN store, view and controller both ways. Store states map to view models for
 * the view, view events map to store intents, and store labels go to the controller's consume.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

internal class SetPinBindings(
    private val controller: SetPinController,
    private val view: SetPinView,
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Each mapping runs inside with(controller), so toModel and toIntent resolve with the
            // controller as receiver scope.
            controller.store.states.map { with(controller) { it.toModel() } }.bindTo(view)
            view.events.map { with(controller) { it.toIntent() } }.bindTo(controller.store)
            controller.store.labels.bindTo { controller.consume(it) }
        }
    }
}
