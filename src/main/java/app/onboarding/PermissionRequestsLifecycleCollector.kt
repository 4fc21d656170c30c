/*
 * Runs the merged permission-request collection only while the fragment is resumed, and builds a
 * new collector each time it resumes.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Calls [PermissionRequestsCollector.collect] if the fragment is in
 * [Lifecycle.State.RESUMED] state.
 */
internal class PermissionRequestsLifecycleCollector(
    private val fragment: OnboardingTourFragment
) {
    suspend fun collect() {
        // Suspends the caller until the lifecycle is destroyed, so it needs its own coroutine.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            PermissionRequestsCollector(fragment).collect()
        }
    }
}
