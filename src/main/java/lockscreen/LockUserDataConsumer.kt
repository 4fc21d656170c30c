/*
 * Passes each lock screen user data it receives to the supplied callback.
 */
package lockscreen

import ru.gardetra.sbis.lock_screen.generated.ILockUserData

class LockUserDataConsumer(private val callback: (ILockUserData) -> Unit) {

    suspend fun consume(userData: ILockUserData) {
        callback(userData)
    }
}
