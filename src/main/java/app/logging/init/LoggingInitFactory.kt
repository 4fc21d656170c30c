/*
 * Builds one of three logging objects on each call, chosen by the kind given at construction: 0
 * builds the logging component, 1 builds a dependency provider, and any other kind builds a new IO
 * coroutine scope. The companion holds one shared factory for each of kinds 0, 1 and 2.
 */
package app.logging.init

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import ru.gardetra.sbis.logging.LoggingComponentInitializer
import ru.gardetra.sbis.logging.LoggingDependencyProvider
import ru.gardetra.sbis.logging.LoggingPlugin

class LoggingInitFactory(kind: Int) : () -> Any? {
    private val kind: Int = kind
    override fun invoke(): Any? {
        // Kinds other than 0 and 1 get a scope on the IO dispatcher with a SupervisorJob, so a
        // failing child does not cancel its siblings.
        when (this.kind) {
            // Reads the plugin's dependency and application when invoked, not when the factory is
            // created.
            0 -> return LoggingComponentInitializer(
                LoggingPlugin.loggingDependency,
                LoggingPlugin.application
            )
                .createComponent()
            // Kind 1 returns a new provider on every call; nothing is cached.
            1 -> return LoggingDependencyProvider()
            else -> return CoroutineScope(SupervisorJob().plus(Dispatchers.IO))
        }
    }

    companion object {
        val loggingInitializer: LoggingInitFactory = LoggingInitFactory(0)
        val loggingDependencyFactory: LoggingInitFactory = LoggingInitFactory(1)
        val ioScopeFactory: LoggingInitFactory = LoggingInitFactory(2)
    }
}
