package ru.gardetra.sbis.login.lock.screens.main.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.map

/**
 * Связыватель основного экрана блокировки.
 *
 * @property controller контроллер с бизнес логикой основного экрана блокировки.
 * @property view       ui основного экрана блокировки.
 *
 * @SelfDocumented
 */
internal class MainLockBinder(
    private val controller: MainLockController,
    private val view: MainLockView
) : Function1<BindingsBuilder, Unit> {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Store states are converted by the controller into view models.
            controller.store.states.map { controller.toModel(it) } bindTo view
            // View events are converted into store intents.
            view.events.map { controller.toIntent(it) } bindTo controller.store
            // Labels go straight to the controller and never reach the view.
            controller.store.labels bindTo { controller.consume(it) }
        }
    }
}
