/*
 * Switches file transfer off in settings when the version-specific storage permission is missing;
 * a granted permission leaves settings unchanged.
 */
package ru.gardetra.sbis.zenronia.impl.viewmodel

import android.content.Context
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor

suspend fun StoragePermissionCheck(context: Context, zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor) {
    if (!Permission.storagePermissionByVersion.hasPermission(context))
        zenroNiaSettingsInteractor.allowFileTransfer(false)
}
