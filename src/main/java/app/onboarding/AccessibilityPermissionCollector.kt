/*
 * Feeds every accessibility permission emission from permissionsViewModel into an
 * OnboardingFlowCollector built with this fragment, suspending the caller while the flow is
 * collected.
 */
package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Passes accessibility permission requests to [OnboardingFlowCollector].
 */
internal suspend fun OnboardingTourFragment.collectAccessibilityPermission() {
    permissionsViewModel.showAccessibilityPermission.collect(
        OnboardingFlowCollector(
            this@collectAccessibilityPermission,
            1
        )
    )
}
