/*
 * Connects the launcher controller's store to its view in both directions. Store states become
 * view models, view events become store intents, and store labels go back to the controller.
 */
package ru.gardetra.sbis.zenronia.impl.views.launcher.view

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * Класс для биндиа ui и логики.
 *
 * @param controller контроллер лаунчера
 * @param view UI лаунчера
 */
internal class LauncherBinder(
    private val controller: LauncherController,
    private val view: LauncherView
) : (BindingsBuilder) -> Unit {

    /**
     * Only declares the three bindings on the MVIKotlin builder; they run while the binder built
     * from it is started.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            controller.store.states.map { controller.stateToModel(it) } bindTo view
            view.events.map { controller.eventToIntent(it) } bindTo controller.store
            controller.store.labels bindTo { controller.consume(it) }
        }
    }
}
