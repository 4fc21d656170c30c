package ru.gardetra.sbis.base_app_components.multiprocess.steps

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

/**
 * Стандартная инициализация инструментов отладки.
 *
 * @see DefaultDebugToolsInitStep
 */
public fun DebugToolsInitStep(
    debugToolsFactory: (MultiProcessApplication) -> DebugTools
): ComplexAppDelegate.InitStep = DefaultDebugToolsInitStep(debugToolsFactory)
