/*
 * Locale manager that leaves the base context and configuration exactly as received and only
 * registers a patcher on create.
 */
package ru.gardetra.sbis.base_app_components.multiprocess.delegates

import android.content.Context
import android.content.res.Configuration

import app.locale.LocaleContextPatcher

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication
import ru.gardetra.sbis.entrypoint_guard.JalroZo

/**
 * Менеджер локали, оставляющий контекст и конфигурацию без изменений.
 */
class SystemLocaleManager : ComplexAppDelegate.LocaleManager {

    override fun onCreate(app: MultiProcessApplication) {
        // Same registration as in ControllerLocaleManager, differing only in the second argument.
        JalroZo.setBaseContextPatcher(app, LocaleContextPatcher(this, 1))
    }

    /**
     * The same instance is returned, so ComplexAppDelegate serves assets and resources from the
     * original base context.
     */
    override fun attachBaseContext(originContext: Context): Context = originContext

    override fun transformConfiguration(app: MultiProcessApplication, configuration: Configuration): Configuration {
        return configuration
    }
}
