package ru.gardetra.sbis.base_saby_app

import android.app.Application
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.design.change_theme.ChangeThemePlugin
import ru.gardetra.sbis.design.navigation.NavigationPlugin
import ru.gardetra.sbis.logging.LoggingPlugin
import ru.gardetra.sbis.network_native.NetworkPlugin
import ru.gardetra.sbis.permission.PermissionPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.toolbox.linkopener.LinkOpenerPlugin
import ru.gardetra.sbis.webviewer.WebViewerPlugin

/**
 * Система плагинов со стандартным набором плагинов платформы; приложение добавляет свои в [registerPlugins].
 */
abstract class BaseSabyApp : CoreSabyApp() {

    /** Показывать ли онбординг приложения. */
    var isOnboardingEnabled: Boolean = true
        private set

    protected fun setOnboardingEnable(enable: Boolean) {
        isOnboardingEnabled = enable
    }

    override fun registerPlugins(app: Application, pluginManager: PluginManager) {
        pluginManager.registerPlugins(*basePlugins)
    }

    private val basePlugins
        get() = arrayOf(CommonUtilsPlugin, NetworkPlugin, PermissionPlugin, LoggingPlugin, NavigationPlugin, LinkOpenerPlugin, ChangeThemePlugin, WebViewerPlugin)
}
