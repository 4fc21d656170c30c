/*
 * Connects the controller's store and the view in both directions: store states become view models
 * through toModel, view events become store intents through toIntent, and store labels go to the
 * controller's consume.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * Биндинг между хранилищем [AllUsersController] и [AllUsersView].
 *
 * @see AllUsersController
 * @see AllUsersView
 */
internal class AllUsersBindings(
    private val controller: AllUsersController,
    private val view: AllUsersView
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) = with(builder) {
        controller.store.states.map { controller.toModel(it) } bindTo view
        // View events never reach the store directly; each one is first converted by
        // controller.toIntent.
        view.events.map { controller.toIntent(it) } bindTo controller.store
        controller.store.labels bindTo { controller.consume(it) }
    }
}
