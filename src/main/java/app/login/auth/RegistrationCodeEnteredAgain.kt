/*
 * Makes the same onCodeEntered call as RegistrationCodeEntered, using the code captured at
 * construction.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.RegistrationProcedure

internal class RegistrationCodeEnteredAgain(private val procedure: RegistrationProcedure, private val code: String) {
    suspend operator fun invoke() {
        procedure.onCodeEntered(code)
    }
}
