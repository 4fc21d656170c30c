package ru.gardetra.sbis.base_app_components.multiprocess.steps

import androidx.activity.ComponentActivity
import app.init.AppInitAction
import app.lazyinit.AppStartupTask
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.base_app_components.multiprocess.delegates.ComplexAppDelegate
import ru.gardetra.sbis.base_app_components.multiprocess.theme.ThemeManager
import ru.gardetra.sbis.base_app_initializers.api.AppInitializerFactory
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import ru.gardetra.sbis.platform.UiConfigProviderImpl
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
 * @see AppInitAction
 * @see AppStartupTask
 */
@PublishedApi
internal class DefaultEntryPointInitStep(
    private val initializerFactory: AppInitializerFactory<*>,
    internal val baseSabyApp: CoreSabyApp,
    internal val pluginManager: PluginManager,
    internal val themeManager: ThemeManager,
    internal val controllerConfiguration: ControllerConfiguration,
    private val publishStartupEvents: Boolean,
    private val onUserInteraction: (ComponentActivity) -> Unit,
    private val extraEntryPointConfiguration: (MultiProcessApplication) -> Unit,
) : ComplexAppDelegate.InitStep {

    override fun onCreate(app: MultiProcessApplication) {
        // Registers the controller config resource before AppConfig and the initializers are set
        // up. The version is passed as text, so 613 becomes "613".
        UiConfigProviderImpl.addConfig(
            app,
            controllerConfiguration.configResId,
            controllerConfiguration.type,
            controllerConfiguration.appVersion.toString(),
        )
        AppConfig.init(app)
        themeManager.setup(app)
        AppLifecycleTracker.start(app)

        JalroZo.activityAssistant.addUserActivityListener(app, object : ActivityAssistant.UserActivityListener {
            override fun onUserInteraction(activity: ComponentActivity) {
                // The qualifier is required. Without it, this call would resolve to the anonymous
                // object's own onUserInteraction and recurse forever.
                this@DefaultEntryPointInitStep.onUserInteraction(activity)
            }
        })

        // This runs after the theme, AppConfig and the lifecycle tracker are set up, and before
        // the initializers are created and handed to JalroZo.
        extraEntryPointConfiguration(app)

        // Each startup stage gets its own action: the native core, the work after it, the plugin
        // system and the plugins' work after it. publishStartupEvents controls whether the
        // collected metrics are published.
        JalroZo.initializeApp(
            app,
            initializerFactory.create(
                application = app,
                initStartupExposer = publishStartupEvents,
                controllerAction = AppInitAction.PlatformDefaultInitAction(app, this),
                doAfterControllerAction = { AppStartupTask(app, AFTER_CONTROLLER_INIT_TASK)() },
                doInitPluginSystem = AppInitAction.SabyAppInitAction(this, app),
                doAfterInitPluginSystem = { baseSabyApp.doAfterInit(pluginManager) }
            )
        )
    }

    private companion object {
        /** [AppStartupTask]: обработчик нехватки памяти и работа платформы после инициализации ядра. */
        const val AFTER_CONTROLLER_INIT_TASK = 4
    }
}
