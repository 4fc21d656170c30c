package ru.gardetra.sbis.toolbox_decl.logging

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** Поставщик экранов логов. */
interface LoggingFragmentProvider : Feature {

    /** Экран логов; [lightTheme] - в светлой теме. */
    fun getLoggingHostFragment(lightTheme: Boolean = false): Fragment

    /** Экран логов по умолчанию, если он есть. */
    fun getLoggingFragment(): Fragment?
}
