package ru.gardetra.sbis.login.screens.reg.billing.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * Функция, задающая привязку вью-слоя экрана "Принадлежности к организации"
 * к контроллеру.
 *
 * @property view       Вью слой нашего экрана
 * @property controller Контроллер исполняющий бизнес-логику
 */
internal class BillingControllerBinder(
    private val view: BillingView,
    private val controller: BillingController,
) : (BindingsBuilder) -> Unit {

    /**
     * View events become store intents, store states become view models, and store labels go back
     * to the controller, which handles them itself.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            view.events.map { event -> with(controller) { event.toIntent() } } bindTo controller.store
            controller.store.states.map { state -> with(controller) { state.toModel() } } bindTo view
            controller.store.labels bindTo { label -> controller.consume(label) }
        }
    }

}
