/*
 * Adapts the auth and lock-screen services to the lock settings interface. The suspend methods
 * switch to the IO dispatcher and pass this repository itself to small helper objects (setter,
 * loader, checker, clearer). The plain methods call lockService directly on the caller's thread.
 * Both services come from their providers lazily, so building the repository queries neither
 * provider.
 */
package ru.gardetra.sbis.login.lock.screens.settings.data

import app.lock.settings.BiometricTypeLoader
import app.lock.settings.LockTypeSetter
import app.lock.settings.PinCodeChecker
import app.lock.settings.PinCodeClearer
import app.lock.settings.PinCodeSetChecker
import app.lock.settings.PinCodeSetter
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.UnlockType
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockSettingsRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.withContext

@PerApp
class LockSettingsRepositoryImpl @Inject constructor(
    private val dispatchers: DispatcherProvider,
    internal val authServiceProvider: DependencyProvider<AuthService>,
    internal val lockScreenProvider: DependencyProvider<ILockScreen>
) : LockSettingsRepository {

    /**
     * The provider is asked once, on first access, and the same instance is reused after that;
     * lockService below works the same way.
     */
    internal val authService by lazy { authServiceProvider.get() }
    internal val lockService by lazy { lockScreenProvider.get() }

    // The local UI user if present, otherwise the last authorized user.
    internal val userUuid: UUID?
        get() = authService.localUiUser ?: authService.lastAuthUser

    override suspend fun setLockType(type: BiometricType) {
        withContext(dispatchers.io) {
            LockTypeSetter(this@LockSettingsRepositoryImpl, type).set()
        }
    }

    /**
     * A null externalUserUuid is handed to the loader unchanged;
     * LockSettingsInteractor.loadSettings always passes null.
     */
    override suspend fun getLockType(externalUserUuid: UUID?): BiometricType = withContext(dispatchers.io) {
        BiometricTypeLoader(externalUserUuid, this@LockSettingsRepositoryImpl).load()
    }

    override suspend fun setPin(pinCode: String) {
        withContext(dispatchers.io) {
            PinCodeSetter(this@LockSettingsRepositoryImpl, pinCode).set()
        }
    }

    /**
     * This method does not suspend and does not switch dispatchers, so a SbisException from the
     * lock service reaches the caller directly; the annotation declares it for Java callers.
     */
    @Throws(SbisException::class)
    override fun setPin(userId: UUID, pin: Long) {
        lockService.setPincode(userId, pin)
    }

    override suspend fun hasPin(): Boolean = withContext(dispatchers.io) {
        PinCodeSetChecker(this@LockSettingsRepositoryImpl).check()
    }

    suspend fun clearPinCode() {
        withContext(dispatchers.io) {
            PinCodeClearer(this@LockSettingsRepositoryImpl).clear()
        }
    }

    override fun setBiometry(userId: UUID) {
        lockService.setLockType(userId, UnlockType.FINGERPRINT)
    }

    /**
     * True only when the lock type is PINCODE but no pin is stored. A PINCODE type with a pin, or
     * any other type, gives false.
     */
    override fun isPinForced(userId: UUID): Boolean {
        return lockService.getLockType(userId) == UnlockType.PINCODE
                && lockService.pincodeIsSet(userId).not()
    }

    suspend fun checkPin(pin: String): Boolean = withContext(dispatchers.io) {
        PinCodeChecker(this@LockSettingsRepositoryImpl, pin).check()
    }

    /**
     * The given uuid wins over userUuid. When both are null nothing is logged out and Unit is
     * returned.
     */
    suspend fun localExit(uuid: UUID?): Unit = withContext(dispatchers.io) {
        (uuid ?: userUuid)?.let { authService.localLogout(it) } ?: Unit
    }
}
