/*
 * Collects MediaProjection permission requests only while the fragment is resumed, and starts a
 * new collector each time it resumes.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Calls [MediaProjectionRequestCollector.collect] if the fragment is in [Lifecycle.State.RESUMED]
 * state.
 */
internal class MediaProjectionLifecycleCollector(
    private val fragment: OnboardingTourFragment
) {
    suspend fun collect() {
        // Collection stops once the fragment drops below RESUMED, and this call returns only when
        // the lifecycle is destroyed.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MediaProjectionRequestCollector(fragment).collect()
        }
    }
}
