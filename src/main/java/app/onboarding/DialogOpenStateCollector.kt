package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment

/**
 * Collects the flow about the fact whether the dialog to allow the permission is shown.
 */
internal class DialogOpenStateCollector(
    private val fragment: OnboardingTourFragment
) {
    suspend fun collect() {
        // Uses the same collector type as the permission requests, differing in the second
        // argument.
        fragment.permissionDelegate.dialogIsOpen.collect(OnboardingFlowCollector(fragment, 4))
    }
}
