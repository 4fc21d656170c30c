/*
 * Reports whether the current user has a PIN stored in the lock service.
 */
package app.lock.settings

import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl

/** @SelfDocumented */
internal class PinCodeSetChecker(private val repository: LockSettingsRepositoryImpl) {

    /**
     * False without a user id.
     */
    suspend fun check(): Boolean = repository.userUuid?.let { uuid ->
        repository.lockService.pincodeIsSet(uuid)
    } ?: false
}
