/*
 * Forwards the devices history toggle to the settings interactor, and skips it if the interactor
 * is null.
 */
package app.zenronia.settings

import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaHostSettingsFragment

internal suspend fun ZenroNiaHostSettingsFragment.devicesHistoryUpdate(enabled: Boolean) {
    zenroNiaSettingsInteractor?.setToggleDevicesHistory(enabled)
}
