/*
 * Holds an InviteProcedure and a code; invoking it passes the code to endEmailValidation.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.InviteProcedure

internal class EndEmailValidation(private val procedure: InviteProcedure, private val code: String) {
    suspend operator fun invoke() {
        procedure.endEmailValidation(code)
    }
}
