/*
 * Forwards the stored isEnabled flag to the fragment's settings interactor to allow or forbid
 * remote control.
 */
package permissions

import ru.gardetra.sbis.zenronia.impl.settings.permissions.ZenroNiaPermissionsSettingsFragment

/**
 * Обновление статуса удалённого управления.
 */
class RemoteControlUpdater(
    val fragment: ZenroNiaPermissionsSettingsFragment,
    val isEnabled: Boolean,
) {
    suspend fun update() {
        fragment.zenroNiaSettingsInteractor.allowRemoteControl(isEnabled)
    }
}
