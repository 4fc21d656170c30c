package ru.gardetra.sbis.zenronia.impl.onboarding

import android.content.Context
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Reports the current state of [permission] to the factory's status listener each time a request
 * signal passes.
 */
internal class PermissionStatusNotifier(
    private val onboardingTourProviderFactory: ZenroNiaOnboardingTourProviderFactory,
    private val permission: Permission,
    private val context: Context
) {
    operator fun invoke(handled: Boolean) {
        // Only a handled request changes the permission's state.
        if (handled) {
            onboardingTourProviderFactory.permissionStatusChangeListener
                ?.onPermissionStatusChanged(permission, permission.hasPermission(context))
        }
    }
}
