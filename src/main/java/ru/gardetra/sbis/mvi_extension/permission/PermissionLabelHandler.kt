/*
 * Turns permission labels into Android calls. A request is narrowed to permissions not yet granted
 * and then split in two. Those needing a rationale go back to the store as a dialog intent, and
 * the rest are launched straight into the system dialog. Other labels are ignored.
 */
package ru.gardetra.sbis.mvi_extension.permission

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionLabelHandler(private val controller: PermissionsController) : (PermissionsStore.Label) -> Unit {
    override fun invoke(label: PermissionsStore.Label) {
        when (label) {
            is PermissionsStore.Label.RequestedPermission -> {
                val permissions = label.permissions.filter {
                    ContextCompat.checkSelfPermission(controller.activity, it) != PackageManager.PERMISSION_GRANTED
                }

                // When everything is already granted, the store gets GrantPermissions with the
                // full original list and no dialog is shown.
                if (permissions.isEmpty()) {
                    controller.store.accept(PermissionsStore.Intent.GrantPermissions(label.permissions))
                } else {
                    // For example, if CAMERA needs a rationale and LOCATION does not, both
                    // branches below fire: a dialog intent for CAMERA and a launch for LOCATION.
                    val showRationalePermissions =
                        permissions.filter { permission ->
                            ActivityCompat.shouldShowRequestPermissionRationale(controller.activity, permission)
                        }
                    val doNotShowRationalePermissions =
                        permissions.filterNot { permission ->
                            ActivityCompat.shouldShowRequestPermissionRationale(controller.activity, permission)
                        }

                    if (showRationalePermissions.isNotEmpty()) {
                        controller.store.accept(
                            PermissionsStore.Intent.ShowRationalePermissionsDialog(
                                showRationalePermissions
                            )
                        )
                    }

                    if (doNotShowRationalePermissions.isNotEmpty()) {
                        controller.permissionsLauncher.launch(doNotShowRationalePermissions.toTypedArray())
                    }
                }
            }

            is PermissionsStore.Label.RequestRationalePermissions -> {
                // The user accepted the rationale, so these permissions go to the system dialog
                // without being checked again.
                controller.permissionsLauncher.launch(label.permissions.toTypedArray())
            }

            else -> Unit
        }
    }
}
