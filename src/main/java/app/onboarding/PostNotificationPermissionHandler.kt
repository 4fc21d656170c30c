package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Requests the permission to post notifications: true (refused before, the system asks no more) sends the user to
 * the app's settings page, false asks in the system dialog. Either is reported through permissionRequestedFlow.
 */
internal class PostNotificationPermissionHandler(private val fragment: OnboardingTourFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.permissionDelegate.requestPermissionPostNotifications(fragment.requireContext())
        } else {
            fragment.permissionDelegate.requestPermission(fragment.requireContext(), Permission.PostNotificationPermission)
        }
        fragment.permissionsViewModel.permissionRequestedFlow.emit(true)
    }
}
