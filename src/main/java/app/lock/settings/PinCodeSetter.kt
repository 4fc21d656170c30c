/*
 * Saves the given PIN for the current user as a number.
 */
package app.lock.settings

import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl

/** @SelfDocumented */
internal class PinCodeSetter(private val repository: LockSettingsRepositoryImpl,
                             private val pinCode: String) {

    suspend fun set() {
        // A missing user id skips the call; a PIN containing non-digit characters makes toLong
        // throw NumberFormatException.
        repository.userUuid?.let { uuid ->
            repository.lockService.setPincode(uuid, pinCode.toLong())
        }
    }
}
