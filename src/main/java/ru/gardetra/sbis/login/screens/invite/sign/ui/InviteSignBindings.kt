/*
 * Turns the view's accept and reject taps into the matching store intents and sends each store
 * label back to the controller's consume. The class is a function over the binder builder, so both
 * bindings are set up again every time the controller builds a binder for a new view.
 */
package ru.gardetra.sbis.login.screens.invite.sign.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.screens.invite.sign.store.InviteSignStore

//region Bindings
/**
 * Связывает [InviteSignView] со [InviteSignStore].
 */
internal class InviteSignBindings(
    private val view: InviteSignView,
    private val controller: InviteSignController
) : (BindingsBuilder) -> Unit {
    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // The when has no else branch, so adding a new view Event fails to compile until it is
            // mapped to an intent here.
            view.events.map {
                when (it) {
                    InviteSignView.Event.OnUserAccepted -> InviteSignStore.Intent.OnUserAccepted
                    InviteSignView.Event.OnUserRejected -> InviteSignStore.Intent.OnUserRejected
                }
            } bindTo controller.store
            controller.store.labels bindTo { controller.consume(it) }
        }
    }
}
//endregion
