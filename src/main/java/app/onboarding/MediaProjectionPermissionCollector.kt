/*
 * Handles each Unit signal by asking the permission delegate for MediaProjection permission, then
 * emitting true on the view model's requested flow.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Requests the MediaProjection permission and reports that a permission was requested.
 */
internal class MediaProjectionPermissionCollector(
    private val fragment: OnboardingTourFragment
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // requireContext throws if the fragment is detached, but this collector runs only inside
        // resumed-only collection, where the fragment is attached.
        fragment.permissionDelegate.requestPermission(
            fragment.requireContext(),
            Permission.MediaProjectionPermission
        )
        // Runs only after requestPermission returns, so the requested flag always follows the
        // request.
        fragment.permissionsViewModel.permissionRequestedFlow.emit(true)
    }
}
