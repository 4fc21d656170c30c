/*
 * Requests a code for the current recipient type on the IO dispatcher.
 */
package recovery.coroutines

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate

internal suspend fun requestCodeOnIo(delegate: RecoveryDelegate) {
    return withContext(delegate.dispatchers.io) {
        // Throws NullPointerException unless currentType was set first, as updateRecipientType
        // does.
        delegate.recoveryRepository.requestCode(delegate.currentType!!)
    }
}
