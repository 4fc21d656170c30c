package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

/**
 * Collects only while the view is resumed; emitted values are ignored.
 */
private suspend fun ZenroNiaMainFragment.MainFragmentResumeStarter() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.isPerformRejectClientButtonClick.collect { PermissionStateCollector() }
    }
}
