/*
 * Ends a user's session without navigation through the lock plugin's session state controller, and
 * reports through a nullable result whether an exit was requested.
 */
package app.lock.settings

import java.util.UUID
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl

/** @SelfDocumented */
internal class SessionExiter(private val userUuid: UUID?,
                             private val repository: LockSettingsRepositoryImpl) {

    suspend fun exit(): Unit? {
        // The constructor UUID takes precedence over the repository's. If both are null, exit
        // returns null and no session is ended.
        val uuid = userUuid ?: repository.userUuid ?: return null
        AuthLockPlugin.loginSingletonComponent.get().sessionStateController.exitWithoutNavigation(uuid)
        return Unit
    }
}
