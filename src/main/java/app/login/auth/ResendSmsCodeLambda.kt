package app.login.auth

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

/**
 * Лямбда повторной отправки смс кода (метод [AuthProcedureV2.authRepository].resendSmsCode)
 */
class ResendSmsCodeLambda(
    private val authProcedure: AuthProcedureV2
) {
    /**
     * Returns the repository result; no phone number is passed here.
     */
    suspend operator fun invoke() = authProcedure.authRepository.resendSmsCode()
}
