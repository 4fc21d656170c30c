package versioncheck.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filter
import ru.gardetra.sbis.version_checker.domain.dispatching.VersionedFragmentLifecycleWatcher
import ru.gardetra.sbis.version_checker_decl.data.UpdateStatus

/**
 * Подписка фрагмента на рекомендованное обновление, пока фрагмент находится в состоянии RESUMED.
 *
 * @param recommendedFragment фрагмент, который используется для запуска экрана рекомендованного обновления.
 */
internal class RecommendedVersioningLauncher(
    /** Фрагмент, в котором возобновляется запуск обновления. */
    private val recommendedFragment: Fragment,
    /**
     * Используется для получения [VersionedFragmentLifecycleWatcher.versionManager], через которое включается запуск
     * обновления.
     */
    private val watcher: VersionedFragmentLifecycleWatcher
) {

    /** @SelfDocumented */
    suspend fun run() {
        // Collection stops when the fragment leaves RESUMED and restarts on the next resume, so
        // the recommended screen opens only from a resumed fragment. run suspends until the
        // lifecycle is destroyed.
        recommendedFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            watcher.versionManager.state
                .filter { it == UpdateStatus.Recommended }
                .collect(ActionCollector(0, watcher, recommendedFragment))
        }
    }
}
