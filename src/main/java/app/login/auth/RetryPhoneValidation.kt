/*
 * Wraps an InviteProcedure; invoking it suspends on retryPhoneValidation and passes no arguments.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.InviteProcedure

internal class RetryPhoneValidation(private val procedure: InviteProcedure) {
    suspend operator fun invoke() {
        procedure.retryPhoneValidation()
    }
}
