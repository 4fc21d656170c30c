package app.login.auth

import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

/**
 * Лямбда процедуры завершения входа по номеру телефона (метод
 * [AuthProcedureV2.authByPhoneFinish])
 */
class AuthByPhoneFinishLambda(
    private val authProcedure: AuthProcedureV2,
    private val phone: String
) {
    suspend operator fun invoke() {
        // Goes through the procedure, not its repository, passing the phone given at construction.
        authProcedure.authByPhoneFinish(phone)
    }
}
