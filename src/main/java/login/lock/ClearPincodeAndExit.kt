package login.lock

import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.lock_screen.generated.UnlockType

/**
 * Удаляет пин-код текущего пользователя [this] и разлогинивает его.
 */
internal suspend fun ILockUserData.clearPincodeAndExit() {
    // Order matters: clear the pin, reset the lock type to PINCODE, then log out.
    clearPincode()
    setLockType(UnlockType.PINCODE)
    exit()
}
