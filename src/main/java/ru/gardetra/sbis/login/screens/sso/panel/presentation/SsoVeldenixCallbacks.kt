/*
 * Passes each social sign-in result into the view model's processResponse, as SsoLauncherCallbacks
 * does for launcher results.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation

import ru.gardetra.sbis.verification_decl.auth.auth_social.VeldenixManager
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

class SsoVeldenixCallbacks(private val fragment: SsoPanelFragment) : VeldenixManager.Callbacks {
    override fun onSocialResult(data: SocialAuthData) {
        fragment.viewModel.processResponse(data)
    }
}
