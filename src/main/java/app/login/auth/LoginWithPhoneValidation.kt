/*
 * Holds an AuthProcedureV2 and a code; invoking it suspends on loginWithPhoneValidation with that
 * code.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

class LoginWithPhoneValidation(private val procedure: AuthProcedureV2, private val code: String) {
    suspend operator fun invoke() {
        procedure.loginWithPhoneValidation(code)
    }
}
