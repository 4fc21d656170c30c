/*
 * Wraps a RegistrationProcedure; invoking it suspends on onPhoneCallOrSmsRetry and passes no
 * arguments.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.RegistrationProcedure

internal class RegistrationPhoneCallOrSmsRetry(private val procedure: RegistrationProcedure) {
    suspend operator fun invoke() {
        procedure.onPhoneCallOrSmsRetry()
    }
}
