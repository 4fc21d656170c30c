/*
 * Holds the settings screen state in three read-only StateFlows, each backed by an internal
 * mutable flow. Items are loaded at construction and again on every updateSettingsItems call, in
 * viewModelScope, with progress set around each load.
 */
package ru.gardetra.sbis.base_app_components.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.settings_screen.content.ContentHolder

class SettingsViewModel(internal val settingItemsProvider: SettingItemsProvider) : ViewModel() {

    internal val mutableContent = MutableStateFlow(ContentHolder())
    /**
     * The getter upcasts the mutable flow, so callers can read it but not assign it.
     */
    val content: StateFlow<ContentHolder> get() = mutableContent

    internal val mutableProgress = MutableStateFlow(false)
    val progress: StateFlow<Boolean> get() = mutableProgress

    internal val mutableTitle: MutableStateFlow<String> = MutableStateFlow("")
    val title: StateFlow<String> get() = mutableTitle

    init {
        updateSettingsItems()
    }

    fun updateSettingsItems() {
        viewModelScope.launch {
            // Загрузка пунктов настроек с показом прогресса
            mutableProgress.value = true
            val settings = settingItemsProvider.getSettingItems()
            mutableContent.value = settings.items
            // A null title leaves the previous value, which starts as an empty string.
            settings.title?.let { mutableTitle.value = it }
            mutableProgress.value = false
        }
    }
}
