package app.login.auth

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

/**
 * Лямбда процедуры входа по номеру телефона (метод
 * [AuthProcedureV2.authByPhoneSend])
 */
class AuthByPhoneSendSuspendLambda(
    private val authProcedure: AuthProcedureV2
) {
    suspend operator fun invoke() {
        // Goes through the procedure rather than calling authRepository.authByPhoneSend directly.
        authProcedure.authByPhoneSend()
    }
}
