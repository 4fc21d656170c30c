package ru.gardetra.sbis.verification_decl.lockscreen

import java.util.UUID
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/**
 * Настройки блокировки экрана: тип блокировки, PIN-код, биометрия.
 */
interface LockSettingsRepository {

    suspend fun setLockType(type: BiometricType)

    /** Тип блокировки пользователя [externalUserUuid], для null - текущего. */
    suspend fun getLockType(externalUserUuid: UUID?): BiometricType

    suspend fun setPin(pinCode: String)

    fun setPin(userId: UUID, pin: Long)

    suspend fun hasPin(): Boolean

    fun setBiometry(userId: UUID)

    /** Выбрана блокировка PIN-кодом, но PIN-код ещё не задан. */
    fun isPinForced(userId: UUID): Boolean
}
