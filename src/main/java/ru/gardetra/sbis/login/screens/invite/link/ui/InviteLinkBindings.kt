/*
 * Turns each invite-link view event into the store intent of the same name and sends the store's
 * labels back to the controller. The controller passes an instance of this class to MVIKotlin's
 * bind.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore

internal class InviteLinkBindings(
    private val view: InviteLinkView,
    private val controller: InviteLinkController
) : (BindingsBuilder) -> Unit {

    override fun invoke(builder: BindingsBuilder) {
        with(builder) {
            // Each event maps to exactly one intent. The when has no else branch, so adding an
            // event to the sealed interface will not compile until a case is added here.
            view.events.map { event ->
                when (event) {
                    is InviteLinkView.Event.OnUserAccepted -> InviteLinkStore.Intent.OnUserAccepted
                    is InviteLinkView.Event.OnUserRejected -> InviteLinkStore.Intent.OnUserRejected
                }
            } bindTo controller.store

            // Labels go to controller.consume, which turns each one into a single router call.
            controller.store.labels bindTo { controller.consume(it) }
        }
    }
}
