/*
 * Emits Unit once on the fragment view model's prepared flow when invoked.
 */
package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

internal class PreparedSignalCollector(private val fragment: OnboardingTourFragment) {
    suspend operator fun invoke() {
        fragment.permissionsViewModel.prepared.emit(Unit)
    }
}
