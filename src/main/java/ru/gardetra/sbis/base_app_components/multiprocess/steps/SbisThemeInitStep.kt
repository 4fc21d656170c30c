package ru.gardetra.sbis.base_app_components.multiprocess.steps

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

/**
 * Шаг инициализации тем дизайна. Темы приложения настраивает [ru.gardetra.sbis.base_app_components.multiprocess.theme.ThemeManager]
 * в [DefaultEntryPointInitStep], шаг ничего не выполняет.
 */
public fun SbisThemeInitStep(): ComplexAppDelegate.InitStep = object : ComplexAppDelegate.InitStep {
    override fun onCreate(app: MultiProcessApplication) = Unit
}
