/*
 * Turns each boolean from the write-storage request flow into a permission request, using the
 * value to pick one of two delegate calls.
 */
package app.onboarding

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.zenronia.impl.onboarding.OnboardingTourFragment
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Requests WriteExternalStorage permission.
 */
internal class WriteStoragePermissionCollector(
    private val fragment: OnboardingTourFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // true uses the dedicated write-storage request and reports it on permissionRequestedFlow.
        // false uses the generic requestPermission path and reports nothing.
        if (value) {
            fragment.permissionDelegate
                .requestPermissionToWriteExternalStorage(fragment.requireContext())
            fragment.permissionsViewModel.permissionRequestedFlow.emit(true)
        } else {
            fragment.permissionDelegate.requestPermission(
                fragment.requireContext(),
                Permission.WriteExternalStorage
            )
        }
    }
}
