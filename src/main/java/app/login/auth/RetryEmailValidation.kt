/*
 * Wraps an InviteProcedure; invoking it suspends on retryEmailValidation and passes no arguments.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.InviteProcedure

internal class RetryEmailValidation(private val procedure: InviteProcedure) {
    suspend operator fun invoke() {
        procedure.retryEmailValidation()
    }
}
