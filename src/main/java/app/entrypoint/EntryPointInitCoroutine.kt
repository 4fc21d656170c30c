/*
 * Runs initWaitCoroutine on the IO dispatcher and acts on its status. On InitCompleted, the cached
 * activity lifecycle callbacks are restored under JalroZo.mutex: through restoreCallbacksCoroutine
 * on the main thread if an activity is held, otherwise by registering them on the application.
 * InitFailure or a thrown error only calls restoreSkippedActivityCallbacksClearHolder, and any
 * other status does nothing. The mutex is shared with removeCachedCallbackCoroutine.
 */
package app.entrypoint

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.entrypoint_guard.util.InitActivityHolderCallback

internal suspend fun entryPointInitCoroutine(
    activityHolder: InitActivityHolderCallback,
    initializer: AppInitializer,
    application: Application,
) {
    withContext(Dispatchers.IO) {
        runCancellableCatching {
            initWaitCoroutine(initializer)
        }
    }.onSuccess { result ->
        when (result) {
            InitStatus.InitCompleted -> {
                val activity = activityHolder.get()

                if (activity != null) {
                    JalroZo.mutex.withLock {
                        // Immediate skips a re-dispatch when the caller is already on the main
                        // thread.
                        withContext(Dispatchers.Main.immediate) {
                            restoreCallbacksCoroutine(activity, application)
                        }
                        // The cache is cleared after the restore, under the same lock, so no
                        // cached callback is replayed twice.
                        JalroZo.cachedActivityCallbacks.clear()
                        // The holder is read again after the main-thread step and, if it is still
                        // set, compared with the first read.
                        val newActivity = activityHolder.get()
                        if (newActivity != null) {
                            JalroZo.compareHolders(activity, newActivity)
                        }
                        JalroZo.restoreSkippedActivityCallbacksClearHolder(activityHolder, application)
                    }
                } else {
                    JalroZo.mutex.withLock {
                        // With no activity, each cached callback is registered directly with the
                        // application while the lock is held.
                        JalroZo.cachedActivityCallbacks.forEach(application::registerActivityLifecycleCallbacks)
                        JalroZo.cachedActivityCallbacks.clear()
                    }
                    // This call runs after the lock is released, unlike in the activity branch.
                    JalroZo.restoreSkippedActivityCallbacksClearHolder(activityHolder, application)
                }
            }

            is InitStatus.InitFailure -> {
                JalroZo.restoreSkippedActivityCallbacksClearHolder(activityHolder, application)
            }

            else -> {
                // no-op
            }
        }
    }.onFailure { error ->
        JalroZo.restoreSkippedActivityCallbacksClearHolder(activityHolder, application)
    }
}
