package app.login.routing

import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature

/**
 * LoggingHostFragmentFactory
 *
 * @param feature фича логирования
 *
 * Создаёт хост-фрагмент логирования.
 */
class LoggingHostFragmentFactory(private val feature: LoggingFeature) : () -> Any {

    /**
     * Asks the feature's provider again on each call to get the host fragment.
     */
    override fun invoke(): Any {
        return feature.loggingFragmentProvider.getLoggingHostFragment()
    }
}
