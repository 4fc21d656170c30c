/*
 * Wraps a RegistrationProcedure; each invocation suspends on its onEmailRetry call and takes no
 * input.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.RegistrationProcedure

internal class RegistrationEmailRetry(private val procedure: RegistrationProcedure) {
    suspend operator fun invoke() {
        procedure.onEmailRetry()
    }
}
