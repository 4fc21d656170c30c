/*
 * Logs in with social auth data via the repository, emitting Enter only if that call returns;
 * exceptions reach the caller.
 */
package ru.gardetra.sbis.login.host.vms

import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

internal class LoginBySocialMediaCall(
    private val procedure: AuthProcedureV2,
    private val authData: SocialAuthData
) {
    suspend operator fun invoke() {
        procedure.authRepository.loginBySocialMedia(authData)
        procedure.eventsFlow.emit(EntryEvent.Enter)
    }
}
