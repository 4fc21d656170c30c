package app.login.auth

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure

/**
 * Проверить, доступен ли логин для регистрации
 */
internal class CheckLoginAvailable(
    private val procedure: RegistrationProcedure,
    private val login: String,
) {
    /**
     * Вызвать
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope): Boolean = procedure.repository.isLoginAvailable(login)
}
