/*
 * Passes the stored isEnabled flag to the fragment's settings interactor to allow or forbid file
 * transfer.
 */
package permissions

import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment

/**
 * Обновление статуса передачи файлов.
 */
class FileTransferUpdater(
    val fragment: ZenroNiaPermissionsSettingsFragment,
    val isEnabled: Boolean,
) {
    suspend fun update() {
        fragment.zenroNiaSettingsInteractor.allowFileTransfer(isEnabled)
    }
}
