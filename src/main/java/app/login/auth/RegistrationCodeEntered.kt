/*
 * Holds a RegistrationProcedure and a code; invoking it suspends while passing the code to
 * onCodeEntered.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.RegistrationProcedure

internal class RegistrationCodeEntered(private val procedure: RegistrationProcedure, private val code: String) {
    suspend operator fun invoke() {
        procedure.onCodeEntered(code)
    }
}
