/*
 * Builds a ComplexAppDelegate by assembling its ordered list of init steps from injected
 * collaborators. Each invoke creates new step objects and a new PluginManager over the given
 * FeatureResolver, so delegates from repeated calls do not share them. The Rx, text view, theme
 * and debug tools steps go in first. The caller's stepsConfigurer may then change the list, and
 * the entry point step is appended last.
 */
package app.startup

import androidx.activity.ComponentActivity
import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate
import ru.gardetra.sbis.base_app_components.multiprocess.steps.ControllerConfiguration
import ru.gardetra.sbis.base_app_components.multiprocess.steps.DebugToolsInitStep
import ru.gardetra.sbis.base_app_components.multiprocess.steps.EntryPointInitStep
import ru.gardetra.sbis.base_app_components.multiprocess.steps.RxInitStep
import ru.gardetra.sbis.base_app_components.multiprocess.steps.SbisTextViewInitStep
import ru.gardetra.sbis.base_app_components.multiprocess.steps.SbisThemeInitStep
import ru.gardetra.sbis.base_app_components.multiprocess.theme.ThemeManager
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver

internal class AppDelegateFactory(
    private val localeManager: ComplexAppDelegate.LocaleManager,
    private val debugToolsFactory: (MultiProcessApplication) -> DebugTools,
    private val stepsConfigurer: (MutableList<ComplexAppDelegate.InitStep>) -> Unit,
    private val appInitializerFactory: AppInitializerFactory<*>,
    private val coreSabyApp: CoreSabyApp,
    private val featureResolver: FeatureResolver,
    private val themeManager: ThemeManager,
    private val controllerConfiguration: ControllerConfiguration,
    private val onUserInteraction: (ComponentActivity) -> Unit,
    private val extraEntryPointConfiguration: (MultiProcessApplication) -> Unit
) : () -> ComplexAppDelegate {

    override fun invoke(): ComplexAppDelegate {
        val initSteps = buildList<ComplexAppDelegate.InitStep> {
            add(RxInitStep())
            add(SbisTextViewInitStep())
            add(SbisThemeInitStep())
            add(DebugToolsInitStep(debugToolsFactory))
            // Receives the list already holding the four fixed steps, so it can add its own steps
            // or remove or reorder those, but it cannot place anything after the entry point step.
            stepsConfigurer(this)
            // Added after the configurer returns, so it is always the final step; it takes the
            // remaining collaborators plus a PluginManager built here.
            add(
                EntryPointInitStep(
                    initializerFactory = appInitializerFactory,
                    baseSabyApp = coreSabyApp,
                    pluginManager = PluginManager(featureResolver),
                    themeManager = themeManager,
                    controllerConfiguration = controllerConfiguration,
                    onUserInteraction = onUserInteraction,
                    extraEntryPointConfiguration = extraEntryPointConfiguration,
                )
            )
        }
        // The locale manager is passed through unchanged.
        return ComplexAppDelegate(
            localeManager = localeManager,
            initSteps = initSteps
        )
    }
}
