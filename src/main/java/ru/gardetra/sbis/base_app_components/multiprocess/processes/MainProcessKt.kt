@file:JvmName("MainProcessKt")

package ru.gardetra.sbis.base_app_components.multiprocess.processes

import androidx.activity.ComponentActivity

import app.startup.ActivityUnitLambda
import app.startup.ApplicationUnitLambda
import app.startup.AppDelegateFactory
import app.startup.ListUnitLambda

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.ProcessesScope
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.SystemLocaleManager
import ru.gardetra.sbis.base_app_components.multiprocess.steps.ControllerConfiguration
import ru.gardetra.sbis.base_app_components.multiprocess.theme.ThemeManager
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver

/**
 * Добавляет в массив процессов основной процесс, для построения зависимостей в котором требуется аналог Application.
 */
fun ProcessesScope.Main.MainProcess(
    themeManager: ThemeManager,
    debugToolsFactory: (MultiProcessApplication) -> DebugTools,
    controllerConfiguration: ControllerConfiguration,
    baseSabyApp: CoreSabyApp,
    appInitializerFactory: AppInitializerFactory<*>,
    featureResolver: FeatureResolver = SimpleFeatureResolver(),
    localeManager: ComplexAppDelegate.LocaleManager = SystemLocaleManager(),
    onUserInteraction: (ComponentActivity) -> Unit = ActivityUnitLambda,
    extraEntryPointConfiguration: (MultiProcessApplication) -> Unit = ApplicationUnitLambda,
    extraInitSteps: (MutableList<ComplexAppDelegate.InitStep>) -> Unit = ListUnitLambda
): ProcessesScope.Side = add(
    MainProcess(
        AppDelegateFactory(
            localeManager, debugToolsFactory, extraInitSteps, appInitializerFactory, baseSabyApp,
            featureResolver, themeManager, controllerConfiguration, onUserInteraction, extraEntryPointConfiguration
        )
    )
)
