/*
 * Creates DebugTools for the given application with fixed identity and version values, logging and
 * LeakCanary off, and crash reporting on.
 */
package app.main

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication

internal val DebugToolsFactory: (MultiProcessApplication) -> DebugTools = {
    DebugTools(
        application = it,
        enableLogging = false,
        enableLeakCanary = false,
        applicationId = "ru.gardetra.sbis.zenronia",
        androidBuildVerName = "25.1218",
        appBuild = "",
        sdkVerCode = 510001944,
        sdkBuild = true,
        enableCrashlytics = true
    )
}
