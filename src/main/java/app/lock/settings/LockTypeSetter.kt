/*
 * Stores the given biometric lock type for the repository's current user, converting it to the
 * service's form first.
 */
package app.lock.settings

import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.login.lock.screens.settings.data.toController
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/** @SelfDocumented */
internal class LockTypeSetter(private val repository: LockSettingsRepositoryImpl,
                              private val lockType: BiometricType) {

    suspend fun set() {
        // With no current user id, nothing is sent and the call returns silently.
        repository.userUuid?.let { uuid ->
            repository.lockService.setLockType(uuid, lockType.toController())
        }
    }
}
