/*
 * Runs the rationale callback for the items and passes the first Boolean its flow emits to
 * onResult, collecting only while the fragment is started.
 */
package app.onboarding.tour

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import ru.gardetra.sbis.onboarding_tour.ui.TourRouter
import ru.gardetra.sbis.verification_decl.onboarding_tour.builders.RationaleCallback

/**
 * Выполняет коллбэк [RationaleCallback] пока фрагмент в состоянии STARTED
 */
class TourRationaleLauncher(
    private val router: TourRouter,
    private val rationaleCallback: RationaleCallback,
    private val items: List<String>,
    private val onResult: (Boolean) -> Unit
): (Fragment) -> Unit{
    override fun invoke(fragment: Fragment) {
        // Keeps one pending rationale per router by cancelling the previous job first.
        router.job?.cancel()
        val flow = rationaleCallback.invoke(fragment, items)
        router.job = fragment.lifecycleScope.launchWhenStarted {
            flow.first {
                onResult(it)
                true
            }
        }
    }
}
