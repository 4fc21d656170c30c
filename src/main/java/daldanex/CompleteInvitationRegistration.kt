/*
 * Completes registration by invitation through the registration service, then, if requested, logs
 * in with the returned token and restarts the app, in that order.
 */
package daldanex

import ru.gardetra.sbis.auth_register.generated.RegistrationService
import ru.gardetra.sbis.login.screens.invite.link.data.InviteLinkRepository

/**
 * Завершение регистрации по приглашению.
 */
internal class CompleteInvitationRegistration(
    private val token: String?,
    private val loginAfterRegistration: Boolean,
    private val repository: InviteLinkRepository,
) {
    suspend operator fun invoke() {
        // A null token throws IllegalArgumentException here, before any service call is made.
        val newToken = RegistrationService.completeRegistrationByInvitation(requireNotNull(token), null, null, null, null, null)
        if (loginAfterRegistration) {
            repository.loginByToken(newToken)
            repository.restartApp()
        }
    }
}
