/*
 * Handles each flow value according to the index fixed at construction. Index 0 expects a list, 1
 * shows the accessibility dialog, 2 and 3 request a Permission, and any other index expects a
 * Permission and denial-flag pair. Branches 0 and else emit true on the factory's
 * requestPermissionFlow to move the tour on.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.onboarding.AccessibilityPermissionDialogFragment
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

internal class OnboardingFlowCollector(
    private val fragment: OnboardingTourFragment,
    private val index: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // A non-empty list moves the tour on and an empty one is ignored; a value that is
                // not a List throws ClassCastException.
                if ((value as List<*>).isNotEmpty()) {
                    // Сигнал о том, что надо перейти на новую страницу
                    fragment.component.zenroNiaOnboardingTourProviderFactory().requestPermissionFlow.emit(true)
                }
            }
            1 -> {
                AccessibilityPermissionDialogFragment().show(
                    fragment.childFragmentManager,
                    AccessibilityPermissionDialogFragment::class.simpleName
                )
            }
            2 -> fragment.permissionDelegate.requestPermission(fragment.requireContext(), value as Permission)
            3 -> {
                val permission = value as Permission
                fragment.permissionDelegate.requestPermission(fragment.requireContext(), permission)
                // Unlike index 2, index 3 also flags on the view model that a permission was
                // requested.
                fragment.permissionsViewModel.permissionRequestedFlow.emit(true)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val pair = value as Pair<Permission, Boolean>
                val (permission, isDenied) = pair
                val isWriteExternalStorage = permission is Permission.WriteExternalStorage
                // Only a storage-write permission sets the file-system denial flag; every other
                // permission is stored as a notification denial, so (WriteExternalStorage, true)
                // sets the fs flag to true.
                if (isWriteExternalStorage) {
                    fragment.permissionsViewModel.setFsDeniedPermission(isDenied)
                } else {
                    fragment.permissionsViewModel.setNotificationPermissionDenied(isDenied)
                }
                //Сигнал о том, что надо перейти на новую страницу
                fragment.component.zenroNiaOnboardingTourProviderFactory().requestPermissionFlow.emit(true)
            }
        }
    }
}
