package versioncheck.ui

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.version_checker.domain.dispatching.VersioningDispatcherImpl
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Переход на экран обязательного обновления, пока активити находится в состоянии STARTED.
 *
 * @param activity активити, из которого будет запущен экран обязательного обновления.
 */
internal class CriticalScreenLauncher(
    /** Диспетчер версионирования. */
    private val versioningDispatcher: VersioningDispatcherImpl,
    /** Активити, из которого открывается экран обязательного обновления. */
    private val activity: Activity
) {

    /** @SelfDocumented */
    suspend fun run() {
        (activity as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collection restarts each time the activity returns to STARTED. If state replays its
            // current value, a persisting Mandatory status opens the critical screen again.
            versioningDispatcher.versionManager.state
                .collect { state ->
                    if (state == UpdateStatus.Mandatory) {
                        // Any status other than Mandatory is ignored here.
                        versioningDispatcher.goToCriticalScreen(activity)
                    }
                }
        }
    }
}
