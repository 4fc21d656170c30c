/*
 * Singleton property reference that reads logLevelOption from a LoggingConfigLocal.
 */
package logsettings

import kotlin.jvm.internal.PropertyReference1Impl
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Ссылка на свойство [LoggingConfigLocal.logLevelOption]
 */
object LogLevelOptionProperty : PropertyReference1Impl(
    LoggingConfigLocal::class.java,
    "logLevelOption",
    "getLogLevelOption()Lru/gardetra/sbis/logging/data/LogLevelOption;",
    0
) {
    /**
     * A receiver that is null or not a LoggingConfigLocal fails on the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as LoggingConfigLocal).logLevelOption
}
