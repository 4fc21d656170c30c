/*
 * Builds SettingsViewModel instances around one shared provider for ViewModelProvider.
 */
package ru.gardetra.sbis.base_app_components.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SettingsViewModelFactory(
    private val settingItemsProvider: SettingItemsProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // Ignores modelClass, so every request gets a SettingsViewModel.
        return SettingsViewModel(settingItemsProvider = settingItemsProvider) as VIEW_MODEL
    }
}
