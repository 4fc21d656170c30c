package versioncheck.ui

import android.app.Activity
import kotlinx.coroutines.flow.filter
import ru.gardetra.sbis.version_checker.domain.dispatching.VersioningDispatcherImpl
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Job для перехода на экран обязательного обновления.
 * @param activity активити, из которого открывается экран обязательного обновления
 * @param dispatcher диспетчер версионирования
 */
internal class CriticalVersioningJob(
    private val activity: Activity,
    private val dispatcher: VersioningDispatcherImpl
) {
    /**
     *@SelfDocumented
     */
    suspend fun run(){
        // This collection is not tied to a lifecycle state. It runs until the calling coroutine is
        // cancelled, even while the activity is stopped.
        dispatcher.versionManager.state
            .filter { it == UpdateStatus.Mandatory }
            .collect(ActionCollector(1, dispatcher, activity))
    }
}
