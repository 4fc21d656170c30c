/*
 * Maps the settings screen's switch states to a BiometricType and writes them through
 * LockSettingsRepositoryImpl; loading reads the type back.
 */
package ru.gardetra.sbis.login.lock.screens.settings.store

import javax.inject.Inject
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

class LockSettingsInteractor @Inject constructor(
    private val repository: LockSettingsRepositoryImpl
) {

    /**
     * Сохраняем на сервисе лока нужно состояние
     */
    suspend fun setBiometryLockType(isActive: Boolean) {
        // Turning biometry off stores PIN, not NONE.
        val bioType = if (isActive) {
            BiometricType.FINGER
        } else {
            BiometricType.PIN
        }
        repository.setLockType(bioType)
    }

    suspend fun setPinLockType(isActive: Boolean, pinCode: String) {
        val pinType = if (isActive) {
            BiometricType.PIN
        } else {
            BiometricType.NONE
        }
        // With an empty pinCode setPin is not called and only the lock type is written.
        if (pinCode.isNotEmpty()) {
            repository.setPin(pinCode)
        }
        // When a pin is given, it is stored before the lock type is written.
        repository.setLockType(pinType)
    }

    /**
     * Загружаем текущие установленные настройки.
     */
    suspend fun loadSettings(): BiometricType {
        // Null is passed as the user uuid.
        return repository.getLockType(null)
    }

}
