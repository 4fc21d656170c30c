/*
 * Sends one Unit to the view model's prepared flow; FragmentLambda launches it at index 0.
 */
package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

internal class PreparedSignalEmitter(private val fragment: OnboardingTourFragment) {
    suspend operator fun invoke() {
        fragment.permissionsViewModel.prepared.emit(Unit)
    }
}
