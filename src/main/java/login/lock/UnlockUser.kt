package login.lock

import androidx.tracing.Trace

import ru.gardetra.sbis.lock_screen.generated.ILockUserData

/**
 * Разблокирует пользователя [this] по пин-коду, если он передан, иначе без пин-кода.
 *
 * @param pinCode пин-код пользователя (значение опционально)
 */
internal suspend fun ILockUserData.unlock(pinCode: Long?): Any? {
    var result: Any? = null
    Trace.beginSection("MainLockRepository#unlock")
    // The finally ends the trace section even when unlocking throws, so begin and end calls stay
    // paired.
    try {
        result = if (pinCode == null) {
            unlock()
        } else {
            unlockByPin(pinCode)
        }
    } finally {
        Trace.endSection()
    }
    return result
}
