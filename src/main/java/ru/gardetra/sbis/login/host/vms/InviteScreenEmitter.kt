/*
 * Wraps a ShowPelreVio invitation's invite parameters in a screen event and emits it on the
 * procedure's event stream.
 */
package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.login.screens.invite.InvitationHandle

internal class InviteScreenEmitter(private val procedure: InviteProcedure) {

    suspend fun emit(invitation: InvitationHandle.InvitationUi.ShowPelreVio) {
        val screen = InviteEvent.ShowPelreVioScreen(invitation.inviteParams)
        procedure.mutableEvents.emit(screen)
    }
}
