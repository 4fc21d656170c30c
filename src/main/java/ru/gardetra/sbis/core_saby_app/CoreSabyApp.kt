package ru.gardetra.sbis.core_saby_app

import android.app.Application
import android.content.Context
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Система плагинов приложения: регистрирует плагины в [PluginManager] и проводит их через инициализацию.
 */
abstract class CoreSabyApp {

    /**
     * Регистрирует плагины приложения в [pluginManager].
     */
    abstract fun registerPlugins(app: Application, pluginManager: PluginManager)

    /**
     * Регистрирует плагины, разрешает их зависимости и инициализирует их.
     *
     * @param themeContext контекст приложения с темой, выбранной пользователем.
     */
    fun doInit(app: Application, pluginManager: PluginManager, themeContext: Context) {
        registerPlugins(app, pluginManager)
        pluginManager.initializePlugins(app, themeContext as? SbisThemedContext ?: SbisThemedContext(themeContext))
    }

    /**
     * Отложенная работа плагинов после инициализации всей системы.
     */
    fun doAfterInit(pluginManager: PluginManager) {
        pluginManager.doAfterInitialize()
    }
}
