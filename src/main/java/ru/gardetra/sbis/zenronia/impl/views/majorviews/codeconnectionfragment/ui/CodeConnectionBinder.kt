/*
 * Connects the MVIKotlin store to the view. Store states pass through mapState and are bound to
 * the view. View events pass through mapEvent and are bound to the store. Store labels go to the
 * controller.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * Инициализация и связывание store и view контроллера
 *
 * @param controller контроллер управления данными
 * @param view интерфейс отображающий данные для подключения
 */
internal class CodeConnectionBinder(
    private val controller: CodeConnectionController,
    private val view: CodeConnectionView
) : (BindingsBuilder) -> Unit {

    override fun invoke(binderBuilder: BindingsBuilder) {
        binderBuilder.apply {
            controller.store.states.map { state -> mapState(state) } bindTo view
            // Each view event is converted by mapEvent, which also receives the controller, before
            // it reaches the store as input.
            view.events.map { event -> mapEvent(event, controller) } bindTo controller.store
            // Labels skip the view and are handed to the controller one at a time through
            // consumeLabel.
            controller.store.labels bindTo { label ->
                controller.consumeLabel(label)
            }
        }
    }
}
