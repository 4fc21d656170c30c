package entry.coroutines

import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

/**
 * Отвечает за вход через SSO-провайдера
 *
 * @param delegate Делегат, предоставляет доступ к процедурам авторизации
 * @param result Результат SSO-авторизации
 */
internal class SsoLoginLambda(
    private val delegate: RequestDelegate,
    private val result: SsoResult,
) {
    /**
     * Hands the SSO result to the auth procedure as is; any exception it throws reaches the caller
     * unchanged.
     */
    suspend operator fun invoke() {
        delegate.authProcedure.loginBySsoProvider(result)
    }
}
