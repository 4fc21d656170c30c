package app.login.auth

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

/**
 * Лямбда процедуры входа по номеру телефона (метод [AuthProcedureV2.authRepository].authByPhoneSend)
 */
class AuthByPhoneSendLambda(
    private val authProcedure: AuthProcedureV2
) {
    suspend operator fun invoke() {
        // Calls the repository directly, unlike AuthByPhoneSendSuspendLambda, which goes through
        // the procedure.
        authProcedure.authRepository.authByPhoneSend()
    }
}
