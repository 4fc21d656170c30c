/*
 * Connections settings screen that creates its provider through the assisted factory and rebuilds
 * the items whenever the switch changes.
 */
package ru.gardetra.sbis.zenronia.impl.settings.connections

import android.os.Bundle
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.zenronia.impl.settings.MasterContainerFragment

/** Экран настроек подключений. */
class ConnectionsSettingsFragment : MasterContainerFragment() {

    internal lateinit var connectionsItemsProviderFactory: ConnectionsSettingItemsProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // The callback uses settingsViewModel, which is assigned just below; this works because
        // the callback runs only on a click, after onCreate has finished.
        settingItemsProvider = connectionsItemsProviderFactory.create(requireContext()) {
            settingsViewModel.updateSettingsItems()
        }
        settingsViewModel = SettingsViewModel(settingItemsProvider)
    }
}
