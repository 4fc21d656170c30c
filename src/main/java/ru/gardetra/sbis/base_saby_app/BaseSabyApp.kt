package ru.gardetra.sbis.base_saby_app

import android.app.Application
import ru.gardetra.sbis.core_saby_app.CoreSabyApp
import ru.gardetra.sbis.plugin_manager.PluginManager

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
        get() = arrayOf<ru.gardetra.sbis.plugin_struct.Plugin<*>>()
}
