/*
 * Binds a ProxyController's store to a ProxyView: store states pass through toState to the view,
 * view events pass through toEvent into the store, and store labels go to a LabelHandler built
 * from the controller.
 */
package ru.gardetra.sbis.zenronia.impl.settings.proxy.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import proxylabels.LabelHandler

/**
 * Класс для табличного определения связей вьюшки с контроллером
 * */
internal class ProxyBindings(
    private val controller: ProxyController,
    private val view: ProxyView,
) : (BindingsBuilder) -> Unit {
    /**
     * Bindings are only declared here; the surrounding binder decides when they are active.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            controller.store.states.toState(controller).bindTo(
                view,
            )

            view.events.toEvent(controller).bindTo(
                controller.store,
            )

            controller.store.labels.bindTo(
                LabelHandler(controller),
            )
        }
    }
}
