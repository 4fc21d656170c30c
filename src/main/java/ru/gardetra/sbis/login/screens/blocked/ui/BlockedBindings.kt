/*
 * Connects the blocked screen's store and view through an MviKotlin bindings builder: states reach
 * the view as models, view events return to the store as intents, and labels go to an error
 * handler.
 */
package ru.gardetra.sbis.login.screens.blocked.ui

import app.blocked.ErrorLabelHandler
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
            controller.store.states.map { controller.toModel(it) } bindTo view
            BackClickedIntentFlow(view.events, controller) bindTo controller.store
            // A new ErrorLabelHandler is created for each label the store emits.
            controller.store.labels bindTo { ErrorLabelHandler(controller).handle(it) }
        }
    }

}
