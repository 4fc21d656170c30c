package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

/**
 * Stops below RESUMED and restarts on resume; each value starts the permissions tour.
 */
private suspend fun ZenroNiaHostFragment.ProjectionCollectionStarter() =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        hostViewModel.showProjectionPermission.collect(HostFragmentCollector(this@ProjectionCollectionStarter, 2))
    }
