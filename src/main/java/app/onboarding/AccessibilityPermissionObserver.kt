/*
 * Ties accessibility permission collection to the resumed lifecycle state.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Runs [collectAccessibilityPermission] when the host is [resumed][repeatOnLifecycle].
 */
internal suspend fun OnboardingTourFragment.observeAccessibilityPermission() {
    // Starts the block on each resume, cancels it on pause, and returns once the lifecycle is
    // destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectAccessibilityPermission()
    }
}
