/*
 * Builds the invite-link screen from the layout binding and invite params, and turns the two
 * button clicks into view events.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import kotlin.Unit
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.login.databinding.AuthInviteLinkFragmentBinding
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.setup

internal class InviteLinkViewImpl(
    binding: AuthInviteLinkFragmentBinding,
    params: InviteParams
) : BaseMviView<Unit, InviteLinkView.Event>(), InviteLinkView {

    init {
        val context = binding.root.context

        // Styling and header setup run once, in init, and apply only to the binding passed in.
        binding.authGradient.background = context.createGradientDrawable()
        binding.authHeader.setup(params)

        // dispatch emits the event on the view's events flow, where the bindings map it to a store
        // intent.
        binding.authLinkAcceptButton.setOnClickListener { dispatch(InviteLinkView.Event.OnUserAccepted) }
        binding.authLinkRejectButton.setOnClickListener { dispatch(InviteLinkView.Event.OnUserRejected) }
    }
}
