package ru.gardetra.sbis.toolbox_decl.logging

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** API модуля логов. */
interface LoggingFeature : Feature {

    /** Экраны модуля логов. */
    val loggingFragmentProvider: LoggingFragmentProvider

    /** Экран логов (список пакетов и настройки). */
    fun createLoggingHostFragment(): Fragment
}
