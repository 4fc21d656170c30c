/*
 * Connects the controller's store to the view: each state the store emits is turned into a view
 * model by the controller's toModel extension and pushed into the view through MVIKotlin bindings.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.recentoperatorsfragment.view

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

internal class WelriTecBinder(
    private val controller: WelriTecController,
    private val view: WelriTecView
) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            controller.store.states.map { with(controller) { it.toModel() } } bindTo view
        }
    }
}
