package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Collects requests for MediaProjection permission from the fragment's permissions view model.
 */
internal class MediaProjectionRequestCollector(
    private val fragment: OnboardingTourFragment
) {
    suspend fun collect() {
        // Suspends while the request flow stays active; every emission triggers one permission
        // request.
        fragment.permissionsViewModel.requestMediaProjectionPermission.collect(
            MediaProjectionPermissionCollector(fragment)
        )
    }
}
