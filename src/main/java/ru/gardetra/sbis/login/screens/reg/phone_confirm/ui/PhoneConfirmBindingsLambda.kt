/*
 * Wires the phone-confirmation screen as an MVIKotlin bindings block: store states become view
 * models, view events become store intents, and labels go to the controller.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

internal class PhoneConfirmBindingsLambda(
    private val controller: PhoneConfirmController,
    private val view: PhoneConfirmView) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            controller.store.states.map { controller.toModel(it) } bindTo view
            view.events.map { controller.toIntent(it) } bindTo controller.store
            // Labels are one-off store outputs, so they go to the controller rather than to the
            // view.
            controller.store.labels bindTo { controller.consume(it) }
        }
    }
}
