package settingsflow

import ru.gardetra.sbis.base_app_components.settings.SettingsViewModel

/**
 * Loads the settings model while the progress flag is raised, then publishes its items and title.
 */
internal class SettingsLoader(private val viewModel: SettingsViewModel) {

    suspend fun load() {
        viewModel.mutableProgress.emit(true)
        viewModel.settingItemsProvider.prepare()
        val cachedModel = viewModel.settingItemsProvider.provide()
        // Items are published before the title; progress drops only after both, and stays raised
        // if an earlier step throws.
        viewModel.mutableContent.emit(cachedModel.items)
        cachedModel.title?.let { viewModel.mutableTitle.emit(it) }
        viewModel.mutableProgress.emit(false)
    }
}
