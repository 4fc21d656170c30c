package entry.coroutines

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthPossibilityTypeFlags
import ru.gardetra.sbis.login.screens.mainscreen.store.delegates.RequestDelegate

/**
 * Класс проверяет все возможные типы авторизации для введенного поль-лем логина.
 *
 * @param delegate Делегат, предоставляет доступ к процедурам авторизации
 * @param login логин, введенный поль-лем.
 *
 * @see AuthProcedureV2
 */
internal class AuthPossibilityCheck(
    private val delegate: RequestDelegate,
    private val login: String
) {
    /**
     * Returns the allowed auth type flags first and the overall possibility second; LoginFlow
     * checks the PHONE flag before the boolean.
     */
    suspend operator fun invoke(): Pair<EnumFlags<AuthPossibilityTypeFlags>, Boolean> {
        val result = delegate.authProcedure.checkAuthPossibilityBy(login)
        return result.types to result.authPossibility
    }
}
