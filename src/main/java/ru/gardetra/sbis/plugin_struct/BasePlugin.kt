package ru.gardetra.sbis.plugin_struct

import android.app.Application
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Базовый плагин: хранит приложение и контекст с темой, которые ему передал менеджер плагинов.
 */
abstract class BasePlugin<C> : Plugin<C> {

    lateinit var application: Application
        private set

    var themedAppContext: SbisThemedContext? = null
        private set

    override fun setup(application: Application, themedAppContext: SbisThemedContext?) {
        this.application = application
        this.themedAppContext = themedAppContext
    }

    override fun initialize() = Unit

    override fun doAfterInitialize() = Unit
}
