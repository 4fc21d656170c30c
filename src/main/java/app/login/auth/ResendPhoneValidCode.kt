/*
 * Wraps an AuthProcedureV2; invoking it suspends on resendPhoneValidCode without any code
 * argument.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

class ResendPhoneValidCode(private val procedure: AuthProcedureV2) {
    suspend operator fun invoke() {
        procedure.resendPhoneValidCode()
    }
}
