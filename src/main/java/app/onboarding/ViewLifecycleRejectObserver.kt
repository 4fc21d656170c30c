/*
 * Binds reject click collection to the fragment's view lifecycle.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Runs [collectRejectClick] while the view lifecycle is [resumed][repeatOnLifecycle].
 */
internal suspend fun OnboardingTourFragment.observeViewLifecycleReject(enabled: Boolean) {
    // Pausing the view cancels collection; each resume restarts it with the same enabled flag.
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        collectRejectClick(enabled)
    }
}
