/*
 * Completes registration by invitation key, secret and contact through the registration service
 * inside a trace section, returning the service's result.
 */
package app.registration

import androidx.tracing.Trace
import ru.gardetra.sbis.auth_register.generated.RegistrationService

class InvitationRegistrationCompleter(
    private val invitationKey: String,
    private val invitationSecret: String,
    private val invitationContact: String
) {
    suspend operator fun invoke() = run {
        Trace.beginSection("InviteRegRepository#completeRegistrationByInvitation")
        try {
            RegistrationService.completeRegistrationByInvitation(
                invitationKey,
                invitationSecret,
                invitationContact,
                null,
                null,
                null,
            )
        } finally {
            Trace.endSection()
        }
    }
}
