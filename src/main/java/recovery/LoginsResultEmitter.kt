package recovery

import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo

/**
 * Обработчик эмита информации по пользователю для передачи результата со страницы
 * списка логинов.
 */
class LoginsResultEmitter(private val fragment: RecoveryHostFragment,
                          private val info: UserInfo) {
    /**
     * Suspending; the result reaches the host fragment only through onLoginsFragmentResult, so
     * call from a coroutine.
     */
    suspend fun emit() {
        fragment.onLoginsFragmentResult.emit(info)
    }
}
