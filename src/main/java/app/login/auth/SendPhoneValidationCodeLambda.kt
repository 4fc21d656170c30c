package app.login.auth

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

/**
 * Лямбда процедуры отправки кода подтверждения номера телефона
 * (метод [AuthProcedureV2.authRepository].sendPhoneValidationCode)
 */
class SendPhoneValidationCodeLambda(
    private val authProcedure: AuthProcedureV2
) {
    suspend operator fun invoke() {
        // A null phone input is sent as an empty string, never as null.
        authProcedure.authRepository.sendPhoneValidationCode(authProcedure.phoneFillingValue.value ?: "")
    }
}
