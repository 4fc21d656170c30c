package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

/**
 * Осуществляет вход с подтверждением
 *
 * @param delegate Делегат, предоставляет доступ к процедурам авторизации
 */
internal class ConfirmationLogin(
    private val delegate: RequestDelegate
) {
    /**
     * Passes no data; the call depends only on the delegate's auth procedure.
     */
    suspend operator fun invoke() {
        delegate.authProcedure.loginWithConfirmation()
    }
}
