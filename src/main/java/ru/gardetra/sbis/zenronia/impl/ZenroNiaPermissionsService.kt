package ru.gardetra.sbis.zenronia.impl

import android.app.Application
import android.os.Build
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import ru.gardetra.sbis.zenronia.impl.viewmodel.Permission

/**
 * Разрешения, нужные возможностям приложения: какие ещё не выданы и включение возможностей под них.
 */
class ZenroNiaPermissionsService(
    private val application: Application,
    private val settingsInteractor: ZenroNiaSettingsInteractor
) {

    /** Выдано ли разрешение. */
    fun hasPermission(permission: Permission): Boolean = permission.hasPermission(application)

    /** Не выданные разрешения: все или только включённых в настройках возможностей. */
    fun getPermissionsToRequest(requestPermissionMode: RequestPermissionMode): List<Permission> =
        permissions(requestPermissionMode == RequestPermissionMode.All).filterNot { hasPermission(it) }

    private fun permissions(all: Boolean): List<Permission> =
        buildList {
            if (all || settingsInteractor.allowRemoteControl()) add(Permission.AccessibilityPermission)
            if (all || settingsInteractor.allowShowOnTop()) add(Permission.OverlayPermission)
            if (all || settingsInteractor.allowFileTransfer()) add(Permission.storagePermissionByVersion)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                (all || settingsInteractor.allowNotifications())
            ) add(Permission.PostNotificationPermission)
            add(Permission.MediaProjectionPermission)
        }

    /** Включить возможность, которой нужно разрешение. */
    suspend fun allowPermission(permission: Permission) {
        when (permission) {
            Permission.AccessibilityPermission -> settingsInteractor.allowRemoteControl(true)
            Permission.OverlayPermission -> settingsInteractor.allowShowOnTop(true)
            Permission.WriteExternalStorage, Permission.ManageExternalStorage -> settingsInteractor.allowFileTransfer(true)
            Permission.PostNotificationPermission -> settingsInteractor.allowNotifications(true)
            Permission.MediaProjectionPermission -> Unit
        }
    }

    /** Включить все возможности, которым нужны разрешения. */
    suspend fun allowAllPermissions() {
        permissions(all = true).forEach { allowPermission(it) }
    }
}
