package ru.gardetra.sbis.base_app_components.multiprocess.steps

import androidx.activity.ComponentActivity
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate
import ru.gardetra.sbis.base_app_components.multiprocess.theme.ThemeManager
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.plugin_manager.PluginManager

/**
 * Стандартная инициализация точки входа.
 *
 * @param initializerFactory фабрика инициализаторов по вашей экосистеме.
 * @param baseSabyApp        экземпляр [CoreSabyApp].
 * @param pluginManager      менеджер плагинов.
 * @param themeManager       менеджер тем.
 * @param controllerConfiguration конфигурация для APT-контроллеров, которые используются для добавления контроллеров вашего экосистемы или
 * модулей в конкретное приложение.
 * @param publishStartupEvents флаг, отвечающий за публикацию всех собранных на старте метрик.
 * @param onUserInteraction  колбэк на взаимодействие с активити.
 * @param extraEntryPointConfiguration шаг для дополнительной конфигурации точки входа.
 *
 * @see DefaultEntryPointInitStep
 */
public inline fun EntryPointInitStep(
    initializerFactory: AppInitializerFactory<*>,
    baseSabyApp: CoreSabyApp,
    pluginManager: PluginManager,
    themeManager: ThemeManager,
    controllerConfiguration: ControllerConfiguration,
    publishStartupEvents: Boolean = true,
    noinline onUserInteraction: (ComponentActivity) -> Unit = {},
    noinline extraEntryPointConfiguration: (MultiProcessApplication) -> Unit = {},
): ComplexAppDelegate.InitStep = DefaultEntryPointInitStep(
    initializerFactory = initializerFactory,
    baseSabyApp = baseSabyApp,
    pluginManager = pluginManager,
    themeManager = themeManager,
    controllerConfiguration = controllerConfiguration,
    publishStartupEvents = publishStartupEvents,
    onUserInteraction = onUserInteraction,
    extraEntryPointConfiguration = extraEntryPointConfiguration,
)
