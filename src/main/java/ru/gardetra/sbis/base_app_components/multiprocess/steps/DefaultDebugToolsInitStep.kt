/*
 * Startup step that builds debug tools for the application through the supplied factory and
 * initializes them when the application is created.
 */
package ru.gardetra.sbis.base_app_components.multiprocess.steps

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate

/**
 * Стандартная инициализация инструментов отладки.
 *
 * @param debugToolsFactory фабрика, создающая [DebugTools] по данному [MultiProcessApplication].
 */
public class DefaultDebugToolsInitStep(
    private val debugToolsFactory: (MultiProcessApplication) -> DebugTools
) : ComplexAppDelegate.InitStep {

    override fun onCreate(app: MultiProcessApplication) {
        // The built instance is not stored; each onCreate call makes a new one and initializes it
        // at once.
        debugToolsFactory(app).init()
    }
}
