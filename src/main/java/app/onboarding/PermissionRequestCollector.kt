/*
 * Waits for the first value of the view model's onboarding permission-request flow, passes it to
 * collector branch 0, then stops.
 */
package app.onboarding

import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

internal class PermissionRequestCollector(
    private val fragment: OnboardingTourFragment
) {
    suspend operator fun invoke() {
        fragment.permissionsViewModel.onBoardingRequestPermissionFlow
            .take(1)
            .collect(OnboardingFlowCollector(fragment, 0))
    }
}
