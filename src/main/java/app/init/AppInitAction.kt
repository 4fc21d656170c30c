/*
 * Wraps two application start-up steps as no-argument actions that share the application reference
 * and read their settings from a DefaultEntryPointInitStep.
 */
package app.init

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.steps.DefaultEntryPointInitStep
import ru.gardetra.sbis.common_firebase_trace.firebaseTracer
import ru.gardetra.sbis.controller_utils.PlatformInitializer

/**
 * Шаги инициализации приложения, обёрнутые в лямбды.
 */
internal sealed class AppInitAction(protected val application: MultiProcessApplication) : () -> Unit {

    /**
     * The constructor order differs: application comes first here but second in SabyAppInitAction.
     */
    class PlatformDefaultInitAction(
        application: MultiProcessApplication,
        private val step: DefaultEntryPointInitStep
    ) : AppInitAction(application) {
        override fun invoke() {
            // Initialises the platform with the controller type from the step's configuration and
            // a Firebase tracer.
            PlatformInitializer.doInit(
                application,
                step.controllerConfiguration.type,
                firebaseTracer()
            )
        }
    }

    class SabyAppInitAction(
        private val step: DefaultEntryPointInitStep,
        application: MultiProcessApplication
    ) : AppInitAction(application) {
        override fun invoke() {
            // The theme context is created from the application at invoke time and passed along
            // with the step's plugin manager.
            step.baseSabyApp.doInit(
                application,
                step.pluginManager,
                step.themeManager.createThemeContext(application)
            )
        }
    }
}
