/*
 * Wires an AccountTypeView to its AccountTypeController inside an MVIKotlin bindings builder. View
 * events turn into store intents, store states turn into view models, and store labels go back to
 * the controller.
 */
package ru.gardetra.sbis.login.screens.reg.account_type.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * Binder для связывания с вью и контроллером.
 */
internal class AccountTypeBinder(
    private val view: AccountTypeView,
    private val controller: AccountTypeController
) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Each view event passes through controller.toIntent before it reaches the store, so
            // the view never builds store intents itself.
            view.events.map { controller.toIntent(it) } bindTo controller.store
            controller.store.states.map { controller.toModel(it) } bindTo view
            controller.store.labels bindTo { controller.consume(it) }
        }
    }
}
