/*
 * Wires the screen into MVIKotlin bindings. Store states go through EvvaNiaModelFlow into the
 * view. View events go through EvvaNiaIntentFlow into the store. Store labels go to
 * ConsumeLabelLambda. All three bindings live only in the given builder, so they follow its
 * lifecycle.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.ui

import app.evvania.ConsumeLabelLambda
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

internal class EvvaNiaBinder(
    private val controller: EvvaNiaController,
    private val view: EvvaNiaView
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {

        with(builder) {
            EvvaNiaModelFlow(controller.store.states, controller) bindTo view

            EvvaNiaIntentFlow(view.events, controller) bindTo controller.store

            controller.store.labels bindTo ConsumeLabelLambda(controller)

        }
    }

}
