package login.lock

import java.util.UUID

import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/**
 * Возвращает true если в качестве биометрии для пользователя с [userId] используется отпечаток пальца.
 *
 * @param repository репозиторий экрана блокировки
 * @param userId идентификатор пользователя
 */
internal suspend fun isBiometricFingerprint(
    repository: MainLockRepository,
    userId: UUID
): Boolean {
    // When biometry is not ready, the stored lock type is never read and the result is false, even
    // if FINGER is saved.
    if (!repository.biometryController.isBiometryReady()) return false

    return repository.settingsRepository.getLockType(userId) == BiometricType.FINGER
}
