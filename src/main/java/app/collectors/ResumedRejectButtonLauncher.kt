package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class ResumedRejectButtonLauncher(val fragment: ZenroNiaMainFragment) {
    /**
     * Suspends until the view lifecycle is destroyed. Collection stops below RESUMED and restarts
     * on each resume.
     */
    suspend fun launch() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.isPerformRejectOperatorButtonClick
                .collect(PermissionStateCollector(fragment, 0))
        }
    }
}
