/*
 * Hands overlay permission requests from permissionsViewModel to an OverlayPermissionRequester
 * bound to this fragment, suspending while the flow is collected.
 */
package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Passes overlay permission requests to [OverlayPermissionRequester].
 */
internal suspend fun OnboardingTourFragment.collectOverlayPermission() {
    permissionsViewModel.requestOverlayPermission.collect(
        OverlayPermissionRequester(this@collectOverlayPermission)
    )
}
