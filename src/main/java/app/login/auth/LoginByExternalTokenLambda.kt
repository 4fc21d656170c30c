/*
 * Wraps login by external token as a callable object that passes the stored token to the
 * procedure's auth repository.
 */
package app.login.auth

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2

/**
 * Лямбда процедуры входа по внешнему токену
 * (метод [AuthProcedureV2.authRepository].loginByExternalToken)
 */
class LoginByExternalTokenLambda(
    private val authProcedure: AuthProcedureV2,
    private val token: String
) {
    /**
     * Returns whatever the repository call returns, unchanged.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        authProcedure.authRepository.loginByExternalToken(token)
}
