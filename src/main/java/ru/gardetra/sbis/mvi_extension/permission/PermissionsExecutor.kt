/*
 * A stateless executor for the permissions store that never dispatches messages. Each intent is
 * republished as its matching label, so the activity side, not the store, does the Android
 * permission work.
 */
package ru.gardetra.sbis.mvi_extension.permission

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

internal class PermissionsExecutor :
    CoroutineExecutor<PermissionsStore.Intent, Nothing, Unit, Nothing, PermissionsStore.Label>() {

    override fun executeIntent(intent: PermissionsStore.Intent, getState: () -> Unit) {
        when (intent) {
            is PermissionsStore.Intent.RequestPermissions -> {
                // This is a raw request; the label handler later drops permissions that are
                // already granted.
                publish(PermissionsStore.Label.RequestedPermission(intent.permissions))
            }

            is PermissionsStore.Intent.GrantPermissions -> {
                publish(PermissionsStore.Label.PermissionsGranted(intent.permissions))
            }

            is PermissionsStore.Intent.ShowRationalePermissionsDialog -> {
                publish(PermissionsStore.Label.ShowRationalePermissionsDialog(intent.permissions))
            }

            is PermissionsStore.Intent.PositiveRationalePermissionRequest -> {
                // A positive answer in the rationale dialog becomes a label for a direct system
                // request.
                publish(PermissionsStore.Label.RequestRationalePermissions(intent.permissions))
            }
        }
    }
}
