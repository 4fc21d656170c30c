/*
 * Sets up the invite sign layout: a gradient background and the username from the params. Taps on
 * the accept and reject buttons are dispatched as view events, which the bindings turn into store
 * intents.
 */
package ru.gardetra.sbis.login.screens.invite.sign.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.theme.utils.createGradientDrawable
import ru.gardetra.sbis.login.databinding.AuthInviteSignFragmentBinding
import ru.gardetra.sbis.login.screens.invite.data.InviteParams

internal class InviteSignViewImpl(
    binding: AuthInviteSignFragmentBinding,
    params: InviteParams
) : BaseMviView<Unit, InviteSignView.Event>(), InviteSignView {

    /**
     * The model type is Unit and there is no render logic, so all the screen content is set once
     * here, when the view is built.
     */
    init {
        binding.apply {
            authGradient.background = root.context.createGradientDrawable()
            authSignUsername.text = params.username

            authSignAcceptButton.setOnClickListener {
                dispatch(InviteSignView.Event.OnUserAccepted)
            }

            authSignRejectButton.setOnClickListener {
                dispatch(InviteSignView.Event.OnUserRejected)
            }
        }
    }
}
