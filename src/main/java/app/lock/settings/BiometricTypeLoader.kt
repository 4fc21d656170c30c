/*
 * Reads a user's biometric lock type from the lock service, preferring the explicitly given user
 * id over the repository's current one.
 */
package app.lock.settings

import java.util.UUID
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.login.lock.screens.settings.data.toApp
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/** @SelfDocumented */
internal class BiometricTypeLoader(private val userUuid: UUID?,
                                   private val repository: LockSettingsRepositoryImpl) {

    suspend fun load(): BiometricType {
        (userUuid ?: repository.userUuid)?.let { uuid ->
            val result = repository.lockService.getLockType(uuid).toApp()
            result?.run {
                return this
            }
        }

        // Reached when both ids are null or the converted service result is null.
        return BiometricType.NONE
    }
}
