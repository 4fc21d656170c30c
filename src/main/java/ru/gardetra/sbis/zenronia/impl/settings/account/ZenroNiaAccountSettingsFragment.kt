/*
 * Account settings screen that receives its provider from the component and wraps it in a
 * SettingsViewModel.
 */
package ru.gardetra.sbis.zenronia.impl.settings.account

import android.os.Bundle
import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel
import ru.gardetra.sbis.zenronia.impl.settings.MasterContainerFragment

/** Экран учётной записи ZenroNia: пользователь, организация и выход. */
class ZenroNiaAccountSettingsFragment : MasterContainerFragment() {

    internal lateinit var itemsProviderFactory: AccountSettingItemsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        settingItemsProvider = itemsProviderFactory
        // The view model is built from the provider, so the provider has to be assigned first.
        settingsViewModel = SettingsViewModel(settingItemsProvider)
    }
}
