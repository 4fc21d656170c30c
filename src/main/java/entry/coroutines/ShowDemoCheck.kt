package entry.coroutines

import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

/**
 * Проверка на то что при входе нужно запустить демонстрационный экран
 *
 * @param delegate Делегат, предоставляет доступ к процедурам авторизации
 */
internal class ShowDemoCheck(
    private val delegate: RequestDelegate,
) {
    /**
     * True means the demo screen should be launched; the decision comes entirely from the auth
     * procedure.
     */
    suspend operator fun invoke(): Boolean {
        return delegate.authProcedure.shouldShowDemo()
    }
}
