/*
 * Declares a view that renders no model (Unit) and emits only the accept and reject events.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui

import com.arkivanov.mvikotlin.core.view.MviView
import kotlin.Unit

internal interface InviteLinkView : MviView<Unit, InviteLinkView.Event> {
    sealed interface Event {
        data object OnUserAccepted : Event
        data object OnUserRejected : Event
    }
}
