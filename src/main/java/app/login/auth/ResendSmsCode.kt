/*
 * Wraps an AuthProcedureV2; invoking it suspends on resendSmsCode and takes no arguments.
 */
package app.login.auth

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

class ResendSmsCode(private val procedure: AuthProcedureV2) {
    suspend operator fun invoke() {
        procedure.resendSmsCode()
    }
}
