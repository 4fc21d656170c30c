package ru.gardetra.sbis.login.screens.mainscreen.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import entryscreen.EntryControllerLabelConsumer
import kotlinx.coroutines.flow.map

/**
 * Биндер контроллера главного экрана авторизации.
 *
 * @property controller контроллер главного экрана авторизации
 * @property view компонент главного экрана авторизации, связанный с [controller]
 */
internal class EntryControllerBindings(
    private val controller: EntryController,
    private val view: EntryView
) : Function1<BindingsBuilder, Unit> {

    /**
     * The bindings run only within the lifecycle the builder is attached to. Store states become
     * view models, view events become store intents, and labels go to the consumer.
     */
    override fun invoke(builder: BindingsBuilder) = with(builder) {
        // Состояния стора -> модель вью
        controller.store.states.map { controller.toModel(it) } bindTo view
        // События вью -> интенты стора
        view.events.map { controller.toIntent(it) } bindTo controller.store
        // Store labels skip the view model and go to a consumer built around the controller, so
        // one-off label handling lives there rather than in the view.
        controller.store.labels bindTo EntryControllerLabelConsumer(controller)
    }
}
