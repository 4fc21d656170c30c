package ru.gardetra.sbis.login.screens.recovery.enter.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events

/**
 * Binder class of the view and the store.
 *
 * @param view          view of the screen,
 * @param controller    controller of the screen.
 */
internal class RecoveryPasswordBindings(
    private val view: RecoveryPasswordView,
    private val controller: RecoveryPasswordController
) : Function1<BindingsBuilder, Unit> {

    /**
     * Bind view events to the store.
     */
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Events reach the store only while the binder is active, between view ON_CREATE and
            // ON_DESTROY.
            EventToIntentFlow(view.events) bindTo controller.store
        }
    }
}
