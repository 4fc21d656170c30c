/*
 * Builds the main-process delegate from a locale manager and an ordered list of init steps. When
 * the base context is attached, it is passed through the locale manager and the result is stored.
 * Assets and resources are then served from that stored context, and the supplied function is used
 * until it is set. On create, the locale manager runs first and then each step in list order,
 * while configuration changes are passed to the locale manager.
 */
package ru.gardetra.sbis.base_app_components.multiprocess.delegates

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Configuration
import android.content.res.Resources

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication

/**
 * Композитный делегат для сборки компонентов главного процесса.
 *
 * @property localeManager менеджер локали, который будет использоваться для трансформации контекстов
 * @property initSteps шаги инициализации
 *
 * @see SystemLocaleManager
 * @see ControllerLocaleManager
 */
class ComplexAppDelegate(
    private val localeManager: LocaleManager = SystemLocaleManager(),
    private val initSteps: List<InitStep>
) : MultiProcessApplication.AppDelegate {

    /**
     * Stays null until onAttachBaseContext runs, so getAssets and getResources use the caller's
     * function before that.
     */
    private var attachedContext: Context? = null

    interface LocaleManager {
        fun onCreate(app: MultiProcessApplication)
        fun attachBaseContext(originContext: Context): Context
        fun transformConfiguration(app: MultiProcessApplication, configuration: Configuration): Configuration
    }

    interface InitStep {
        fun onCreate(app: MultiProcessApplication)
    }

    override fun onAttachBaseContext(base: Context) {
        // Whatever context the locale manager returns replaces the stored one, so a later attach
        // overwrites an earlier one.
        attachedContext = localeManager.attachBaseContext(base)
    }

    override fun getAssets(function: () -> AssetManager): AssetManager {
        return attachedContext?.assets ?: function()
    }

    override fun getResources(function: () -> Resources): Resources {
        return attachedContext?.resources ?: function()
    }

    override fun onCreate(app: MultiProcessApplication) {
        // The locale manager is set up before any init step runs. Steps run in list order, and an
        // exception from one stops the ones after it.
        localeManager.onCreate(app)
        initSteps.forEach { it.onCreate(app) }
    }

    override fun transformConfiguration(app: MultiProcessApplication, newConfig: Configuration): Configuration {
        return localeManager.transformConfiguration(app, newConfig)
    }
}
