/*
 * Sets the recovered password with authentication on the IO dispatcher, then tells the host to
 * enter.
 */
package recovery.coroutines

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate

internal suspend fun setPasswordThenEnter(delegate: RecoveryDelegate, code: Int, login: String, pass: String) {
    withContext(delegate.dispatchers.io) {
        delegate.recoveryRepository.setRecoveredPasswordWithAuth(code, login, pass)
    }
    // Sent only after the repository call returns. If that call throws, no label goes out.
    delegate.sendLabel(RecoveryHostStore.Label.NeedEnter)
}
