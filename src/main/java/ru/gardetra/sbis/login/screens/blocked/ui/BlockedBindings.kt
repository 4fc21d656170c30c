/*
 * Connects the blocked screen's store and view in both directions when invoked with a
 * BindingsBuilder, with the controller translating each way.
 */
package ru.gardetra.sbis.login.screens.blocked.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * Набор связей между [BlockedView] и [BlockedController]
 *
 */
internal class BlockedBindings(
    private val controller: BlockedController,
    private val view: BlockedView
) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        builder.run {
            // Store states reach the view only as models built by the controller.
            controller.store.states.map { controller.stateToModel(it) } bindTo view
            view.events.map { controller.eventToIntent(it) } bindTo controller.store
            // Labels bypass the view entirely and go to the controller's handler.
            controller.store.labels bindTo { controller.handleLabel(it) }
        }
    }

}
