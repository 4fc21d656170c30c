/*
 * Routes system permission requests into OnboardingFlowCollector, which the accessibility flow
 * also uses and which is told apart here by the integer 2.
 */
package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Passes system permission requests to [OnboardingFlowCollector].
 */
internal suspend fun OnboardingTourFragment.collectSystemPermission() {
    permissionsViewModel.requestSystemPermission.collect(
        OnboardingFlowCollector(
            this@collectSystemPermission,
            2
        )
    )
}
