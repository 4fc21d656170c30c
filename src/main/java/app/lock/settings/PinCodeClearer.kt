/*
 * Removes the current user's PIN through the lock service.
 */
package app.lock.settings

import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl

/** @SelfDocumented */
internal class PinCodeClearer(private val repository: LockSettingsRepositoryImpl) {

    suspend fun clear() {
        // Does nothing when no user id is known.
        repository.userUuid?.let { uuid ->
            repository.lockService.clearPincode(uuid)
        }
    }
}
