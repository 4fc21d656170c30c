/*
 * Marks on the fragment's permissions view model that a permission was requested, then records
 * whether the accessibility permission is currently granted for the fragment's context.
 */
package app.onboarding

import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

internal class AccessibilityPermissionChecker(private val fragment: OnboardingTourFragment) {
    suspend operator fun invoke() {
        fragment.permissionsViewModel.permissionRequestedFlow.emit(true)
        with(Permission.AccessibilityPermission) {
            fragment.permissionsViewModel.updateStatusPermission(
                hasPermission(fragment.requireContext()),
                this
            )
        }
    }
}
