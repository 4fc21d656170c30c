package ru.gardetra.sbis.login.screens.invite.reg.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map
import pelrevio.PelreVioLabelConsumer

/**
 * Связки между [PelreVioView], [PelreVioController] и [PelreVioStore].
 *
 * @property controller Контроллер фичи "Пригласительная ссылка. Регистрация".
 * @property view Реализация View фичи "Пригласительная ссылка. Регистрация".
 */
internal class PelreVioBindingsInitializer(
    private val controller: PelreVioController,
    private val view: PelreVioView
) : (BindingsBuilder) -> Unit {

    /**
     * The store comes from the controller, so the controller must create it before the bindings
     * are built. States go to the view, view events go to the store, and labels go to the
     * consumer.
     */
    override fun invoke(builder: BindingsBuilder) {
        val store = controller.store

        with(builder) {
            store.states.map { controller.toModel(it) } bindTo view

            view.events.map { controller.toIntent(it) } bindTo store

            store.labels bindTo PelreVioLabelConsumer(controller)
        }
    }

}
