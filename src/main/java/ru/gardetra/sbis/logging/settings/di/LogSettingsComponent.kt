/*
 * Exposes the log settings view model from a graph scoped with LoggingScope. The builder takes the
 * fragment and an optional parent category, which may be null, before build.
 */
package ru.gardetra.sbis.logging.settings.di

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.logging.settings.model.CategoryVm
import ru.gardetra.sbis.logging.settings.viewModel.LogSettingsViewModel

/**
 * Компонент экрана настроек логов.
 */
@LoggingScope
interface LogSettingsComponent {

    fun viewModel(): LogSettingsViewModel

    interface Builder {
        fun parentCategory(category: CategoryVm?): Builder
        fun with(fragment: BaseFragment): Builder
        fun build(): LogSettingsComponent
    }
}
