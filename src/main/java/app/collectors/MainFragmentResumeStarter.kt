package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaMainFragment

/**
 * Collects the client reject clicks only while the view is resumed.
 */
internal suspend fun ZenroNiaMainFragment.MainFragmentResumeStarter() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        viewModel.isPerformRejectClientButtonClick.collect(PermissionStateCollector(this@MainFragmentResumeStarter, 5))
    }
}
