/*
 * Creates a log service wrapper over the platform log collection provider.
 */
package app.logpackage

import ru.gardetra.sbis.logging.log_packages.data.Crud3LogServiceWrapper
import ru.gardetra.sbis.platform.logdelivery.generated.LogCollectionProvider

internal class LogServiceWrapperFactory : () -> Crud3LogServiceWrapper {

    override fun invoke(): Crud3LogServiceWrapper {
        return Crud3LogServiceWrapper(LogCollectionProvider.instance())
    }

    companion object {
        /**
         * One shared factory; each invoke still builds a new wrapper.
         */
        val SERVICE_FACTORY = LogServiceWrapperFactory()
    }
}
