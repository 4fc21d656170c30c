/*
 * Limits system permission collection to the fragment's resumed state.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Runs [collectSystemPermission] when the host is [resumed][repeatOnLifecycle].
 */
internal suspend fun OnboardingTourFragment.observeSystemPermission() {
    // Each resume restarts collection and each pause cancels it.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectSystemPermission()
    }
}
