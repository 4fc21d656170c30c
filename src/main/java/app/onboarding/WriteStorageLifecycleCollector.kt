/*
 * Collects write-external-storage requests only while the fragment is resumed, cancelling on pause
 * and starting a new collector on each resume.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Calls [WriteStorageRequestCollector.collect] if the fragment is in [Lifecycle.State.RESUMED]
 * state.
 */
internal class WriteStorageLifecycleCollector(
    private val fragment: OnboardingTourFragment
) {
    suspend fun collect() {
        // Returns only when the lifecycle is destroyed.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            WriteStorageRequestCollector(fragment).collect()
        }
    }
}
