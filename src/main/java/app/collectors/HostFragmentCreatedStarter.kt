/*
 * While the fragment's own lifecycle, not the view's, is at least CREATED, each
 * showTranslationAsOperator emission runs MainScreenNavigationCollector.
 */
package app.collectors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.views.ZenroNiaHostFragment

private suspend fun ZenroNiaHostFragment.HostFragmentCreatedStarter() =
    lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // The emitted value is discarded, so only the fact of an emission matters.
        hostViewModel.showTranslationAsOperator.collect { MainScreenNavigationCollector() }
    }
