/*
 * Turns the controller's navigation requests into actions, one action per request, run through the
 * inherited execute method.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui

import actions.ShowErrorAction
import invitelink.ConnectionToClientReducer
import invitelink.ShowLoginDialogAction
import javax.inject.Inject
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

internal class InviteLinkRouter @Inject constructor() : FragmentRouter() {

    fun close() {
        // Closing passes a constant from ConnectionToClientReducer rather than building a new
        // action.
        execute(ConnectionToClientReducer.CLOSE)
    }

    fun showError(message: String) {
        execute(ShowErrorAction(message, 6))
    }

    fun showLoginDialog(companyName: String) {
        execute(ShowLoginDialogAction(companyName))
    }

    companion object {
        const val ACCEPT_INVITE_DIALOG_TAG = "ACCEPT_INVITE_DIALOG_TAG"
    }
}
