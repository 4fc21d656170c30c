/*
 * Collects the permission dialog's open-state flow only while the fragment is resumed.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Calls [DialogOpenStateCollector.collect] if the fragment is in [Lifecycle.State.RESUMED] state.
 */
internal class DialogOpenLifecycleCollector(
    private val fragment: OnboardingTourFragment
) {
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed. The block is cancelled when the fragment
        // leaves RESUMED and restarted, with a new collector, on each resume.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            DialogOpenStateCollector(fragment).collect()
        }
    }
}
