/*
 * Drops one callback from JalroZo's cache under JalroZo.mutex, so it never overlaps the locked
 * replay-and-clear in entryPointInitCoroutine.
 */
package app.entrypoint

import android.app.Application
import kotlinx.coroutines.sync.withLock
import ru.gardetra.sbis.entrypoint_guard.JalroZo

internal suspend fun removeCachedCallbackCoroutine(
    callbacks: Application.ActivityLifecycleCallbacks,
) = JalroZo.mutex.withLock {
    JalroZo.cachedActivityCallbacks.remove(callbacks)
}
