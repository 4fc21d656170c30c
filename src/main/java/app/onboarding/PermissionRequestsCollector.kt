/*
 * Merges the manage-external-storage and overlay permission request streams into one flow and
 * feeds every item to a single onboarding collector.
 */
package app.onboarding

import kotlinx.coroutines.flow.merge
import ru.gardetra.sbis.zenronia.impl.onboarding.ManageExternalStorageFlow
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.onboarding.OverlayPermissionFlow

/**
 * Collects permission requests from the fragment's permissions view model.
 */
internal class PermissionRequestsCollector(
    private val fragment: OnboardingTourFragment
) {
    suspend fun collect() {
        // merge collects both sources at the same time and passes items on in the order they
        // arrive. It completes only when both sources have completed.
        merge(
            ManageExternalStorageFlow(fragment.permissionsViewModel.requestManageExternalStorage),
            OverlayPermissionFlow(fragment.permissionsViewModel.requestOverlayPermission)
        ).collect(OnboardingFlowCollector(fragment, 3))
    }
}
