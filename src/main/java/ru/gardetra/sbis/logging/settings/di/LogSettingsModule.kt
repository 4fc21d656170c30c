/*
 * Obtains the settings view model through ViewModelProvider on the fragment, so the factory runs
 * only when the fragment's store has no LogSettingsViewModel yet.
 */
package ru.gardetra.sbis.logging.settings.di

import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

/**
 * Модуль экрана настроек логов: модель живёт, пока живёт фрагмент.
 */
internal class LogSettingsModule {

    fun provideViewModel(fragment: BaseFragment, factory: LogSettingsViewModelFactory): LogSettingsViewModel =
        ViewModelProvider(fragment, factory)[LogSettingsViewModel::class.java]
}
