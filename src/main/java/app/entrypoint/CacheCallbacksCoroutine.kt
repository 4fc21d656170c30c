package app.entrypoint

import android.app.Application

import kotlinx.coroutines.sync.withLock

import ru.gardetra.sbis.entrypoint_guard.JalroZo

suspend fun (Application.ActivityLifecycleCallbacks).cacheCallbacks(): Boolean {
    // Additions go through the mutex that restoring and clearing the cache hold, and the result is
    // whatever add reports.
    return JalroZo.mutex.withLock {
        JalroZo.cachedActivityCallbacks.add(this@cacheCallbacks)
    }
}
