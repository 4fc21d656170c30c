package ru.gardetra.sbis.login.screens.reg.creds.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * Байндинги View <-> Controller <-> Store для шага ввода логина и пароля.
 *
 * @property view ссылка на View
 * @property controller ссылка на Controller
 */
internal class CredsBindings(
    private val controller: CredsController,
    private val view: CredsView
) : (BindingsBuilder) -> Unit {

    /**
     * Wires store states to view models, view events to store intents, and store labels to the
     * controller's handler.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            controller.store.states.map { controller.toModel(it) } bindTo view
            view.events.map { controller.toIntent(it) } bindTo controller.store
            controller.store.labels bindTo { label -> controller.consume(label) }
        }
    }
}
