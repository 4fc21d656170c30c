package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/** Requests the permission to show over other apps and reports that a permission was requested. */
internal class OverlayPermissionRequester(private val fragment: OnboardingTourFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.permissionDelegate.requestPermission(fragment.requireContext(), Permission.OverlayPermission)
        fragment.permissionsViewModel.permissionRequestedFlow.emit(true)
    }
}
