package ru.gardetra.sbis.login.screens.recovery.input.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

/**
 * Маппинг состояний стора в модель вью, событий вью в интенты для стора и привязка обработки лейблов.
 */
internal class ControllerViewBindings(
    private val controller: InputController,
    private val view: InputView
) :
    (BindingsBuilder) -> Unit {

    /**
     * Store states become view models and view events become store intents. Labels go straight to
     * the controller and do not reach the view.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            StateToModelFlow(controller.store.states, controller) bindTo view
            EventToIntentFlow(view.events, controller) bindTo controller.store
            controller.store.labels bindTo { controller.consume(it) }
        }
    }
}
