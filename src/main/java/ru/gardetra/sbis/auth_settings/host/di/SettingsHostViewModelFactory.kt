/*
 * `ViewModelProvider.Factory` that builds `SettingsHostViewModel` from the injected
 * `LoginSettingsRepository`, for use in `provideHostViewModel`.
 */
package ru.gardetra.sbis.auth_settings.host.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.host.SettingsHostViewModel
import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository

internal class SettingsHostViewModelFactory @Inject constructor(private val loginSettingsRepository: LoginSettingsRepository) :
    ViewModelProvider.Factory {

    /**
     * `modelClass` is ignored, and every call returns a new `SettingsHostViewModel`. The factory
     * is therefore only suited to requests for that class.
     */
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        @Suppress("UNCHECKED_CAST")
        return SettingsHostViewModel(loginSettingsRepository) as VIEW_MODEL
    }
}
