/*
 * Defines how the main process is built. install creates a MainProcess from the theme, the plugin
 * system, the controller configuration, the initializer factory and the feature resolver kept in
 * this spec. It then adds the logs dump sender and attaches a shared-account process to it. The
 * fields are visible for tests so they can be checked against what install passes.
 */
package ru.gardetra.sbis.zenronia

import androidx.annotation.VisibleForTesting
import app.main.DebugToolsFactory
import app.main.InitStepsRegistrar
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesSpec
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ControllerLocaleManager
import ru.gardetra.sbis.base_app_components.multiprocess.processes.LogsDumpSenderProcess
import ru.gardetra.sbis.base_app_components.multiprocess.processes.MainProcess
import ru.gardetra.sbis.base_app_components.multiprocess.processes.SharedAccountProcess
import ru.gardetra.sbis.base_app_components.multiprocess.steps.ControllerConfiguration
import ru.gardetra.sbis.base_app_components.multiprocess.theme.ThemeManager
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.platform.generated.AppTypeEnum
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver

class ZenroNiaProcessesSpec : ProcessesSpec {

    @VisibleForTesting
    val baseSabyApp = PluginSystem

    @VisibleForTesting
    val featureResolver = SimpleFeatureResolver()

    /**
     * Built once per spec and reused by every install call, with no extra entries in the final
     * list.
     */
    @VisibleForTesting
    val controllerConfiguration = ControllerConfiguration(
        AppTypeEnum.GENERIC_APPLICATION,
        510001944,
        R.raw.sbis_config,
        emptyList()
    )

    @VisibleForTesting
    val appInitializerFactory = AppInitializerFactory.ConcurrentAsync()

    /**
     * Each call makes a new MainProcess and ThemeManager, but it shares this spec's fields.
     */
    override fun ProcessesScope.Main.install(): ProcessesScope.Side {
        return MainProcess(
            themeManager = ThemeManager(zenroNiaThemeItSelf),
            debugToolsFactory = DebugToolsFactory,
            controllerConfiguration = controllerConfiguration,
            baseSabyApp = baseSabyApp,
            appInitializerFactory = appInitializerFactory,
            featureResolver = featureResolver,
            localeManager = ControllerLocaleManager(),
            extraInitSteps = InitStepsRegistrar
        ).also {
            // This runs inside also after the MainProcess is constructed. The side processes
            // attach to the finished instance, which is then returned.
            it.add(LogsDumpSenderProcess)
            // Only the constructor call matters here, because the result is not stored.
            SharedAccountProcess(it)
        }
    }
}
