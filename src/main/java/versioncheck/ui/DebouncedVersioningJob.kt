package versioncheck.ui

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.debounce
import ru.gardetra.sbis.version_checker.domain.dispatching.VersioningDispatcherImpl
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Job для запуска цикла обновления.
 * @param dispatcher при получении статуса рекомендованного обновления показывает экран рекомендованного обновления
 * @param activity активити, в котором показывается экран рекомендованного обновления
 */
internal class DebouncedVersioningJob(
    private val dispatcher: VersioningDispatcherImpl,
    private val activity: FragmentActivity
) {
    /**
     * @SelfDocumented
     */
    suspend fun run(){
        // A status is passed on only if no newer status arrives within 1000 ms. The screen opens
        // only when the last status in such a quiet period is Recommended.
        dispatcher.versionManager.state
            .debounce(1000)
            .collect{
                if (it == UpdateStatus.Recommended) {
                    dispatcher.versionManager.showRecommendedFragment(activity.supportFragmentManager)
                }
            }
    }
}
