/*
 * Holds an AuthProcedureV2 and a code; invoking it suspends on loginWithValidation with that code.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

class LoginWithValidation(private val procedure: AuthProcedureV2, private val code: String) {
    suspend operator fun invoke() {
        procedure.loginWithValidation(code)
    }
}
