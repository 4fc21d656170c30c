/*
 * Ties an overlay-permission collector's lifetime to the onboarding fragment's lifecycle.
 */
package app.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

internal class TourStartCollector(private val fragment: OnboardingTourFragment) {

    suspend fun collect() {

        // запускаем GetOverlayPermissionStartCollector, пока фрагмент в состоянии RESUMED
        fragment.lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.RESUMED,
            block = GetOverlayPermissionStartCollector(fragment = fragment)
        )
    }
}
