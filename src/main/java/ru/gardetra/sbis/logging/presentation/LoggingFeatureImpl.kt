/*
 * Acts as both the logging feature and its own fragment provider. Each fragment getter returns a
 * new LoggingHostFragment, and the no-argument calls use the default value of the lightTheme
 * parameter.
 */
package ru.gardetra.sbis.logging.presentation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.logging.LoggingHostFragment
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider

/**
 * Экраны модуля логов.
 */
internal class LoggingFeatureImpl : LoggingFeature, LoggingFragmentProvider {

    override val loggingFragmentProvider: LoggingFragmentProvider
        get() = this

    override fun createLoggingHostFragment(): Fragment = getLoggingHostFragment()

    override fun getLoggingHostFragment(lightTheme: Boolean): Fragment = LoggingHostFragment.newInstance(lightTheme)

    override fun getLoggingFragment(): Fragment? = getLoggingHostFragment()
}
