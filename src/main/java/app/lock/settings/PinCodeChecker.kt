/*
 * Asks the lock service whether the given PIN matches the current user's PIN.
 */
package app.lock.settings

import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl

/** @SelfDocumented */
internal class PinCodeChecker(private val repository: LockSettingsRepositoryImpl,
                              private val pinCode: String) {

    /**
     * No current user id yields false.
     */
    suspend fun check(): Boolean = repository.userUuid?.let { uuid ->
        repository.lockService.checkPincode(uuid, pinCode)
    } ?: false
}
