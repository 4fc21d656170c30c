package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

internal class CompleteSessionLauncher(val fragment: ZenroNiaMainFragment) {
    suspend fun launch() {
        // The completeSession flow is collected only while the view is RESUMED and restarts on
        // each resume.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.viewModel.completeSession.collect(CancelSessionCollector(fragment))
        }
    }
}
