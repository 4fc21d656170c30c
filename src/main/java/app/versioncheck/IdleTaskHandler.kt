/*
 * Runs a one-shot task when its Looper's message queue goes idle, and type chooses the task. With
 * type 0 it shows the recommended-update bottom sheet and sends an analytics event. Any other
 * value launches the post-sync action on the IO dispatcher. host and dependency are untyped and
 * are cast for each type, so a mismatched pair throws ClassCastException inside queueIdle.
 */
package app.versioncheck

import android.os.MessageQueue
import androidx.fragment.app.FragmentManager
import app.initializers.postSyncActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_app_initializers.initializers.PostSyncActionInvoker
import ru.gardetra.sbis.version_checker.analytics.AnalyticsEvent
import ru.gardetra.sbis.version_checker.domain.VersionManager
import ru.gardetra.sbis.version_checker.ui.recommended.RecommendedUpdateFragment

/**
 * Задача-хендлер, выполняющаяся через IdleHandler.
 */
class IdleTaskHandler(
    val type: Int,
    val host: Any,
    val dependency: Any
) : MessageQueue.IdleHandler {

    override fun queueIdle(): Boolean {
        when (type) {
            0 -> {
                // Отображение Bottomsheet с рекомендацией обновится
                RecommendedUpdateFragment.newInstance()
                    .show(host as FragmentManager, "RecommendedUpdateFragment")
                (dependency as VersionManager).analytics.send(AnalyticsEvent.ShowRecommendedScreen())
                // Returning false removes this handler from the queue, so the sheet is shown at
                // most once for each registration.
                return false
            }
            else -> {
                // Запуск пост-синхронизационного действия в фоне
                val io = Dispatchers.IO
                // The cast happens before launch, so a wrong dependency type fails here on the
                // queue's thread, not inside the coroutine.
                val invoker = dependency as PostSyncActionInvoker
                (host as CoroutineScope).launch(io) { postSyncActionCoroutine(invoker) }
                // Returning false unregisters the handler, and the launched job keeps running in
                // the host scope without it.
                return false
            }
        }
    }
}
