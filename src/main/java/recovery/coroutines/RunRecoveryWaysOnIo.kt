/*
 * Loads the recovery ways for a login on the IO dispatcher and hands them to the delegate.
 * Exceptions are not caught here and reach the caller.
 */
package recovery.coroutines

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryWays
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate

internal suspend fun runRecoveryWaysOnIo(
    delegate: RecoveryDelegate,
    type: RecipientType,
    login: String
) {
    withContext(delegate.dispatchers.io) {
        // The ambiguity check runs only for UNKNOWN, before the ways are fetched.
        if (type == RecipientType.UNKNOWN) {
            delegate.recoveryRepository.checkAmbiguity(login)
        }

        val possibleWays: PasswordRecoveryWays = delegate.recoveryRepository.getRecoveryWays(login, type)

        // handleWays still runs inside the IO context.
        delegate.handleWays(possibleWays)
    }
}
