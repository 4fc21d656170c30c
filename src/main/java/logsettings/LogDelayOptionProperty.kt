/*
 * Singleton property reference that reads logDelayOption from a LoggingConfigLocal.
 */
package logsettings

import kotlin.jvm.internal.PropertyReference1Impl
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Ссылка на свойство
 * [LoggingConfigLocal.logDelayOption]
 */
object LogDelayOptionProperty : PropertyReference1Impl(
    LoggingConfigLocal::class.java,
    "logDelayOption",
    "getLogDelayOption()Lru/gardetra/sbis/logging/data/LogDelayOption;",
    0
) {
    /**
     * Only a LoggingConfigLocal receiver works; null or another type makes the cast throw.
     */
    override fun get(receiver: Any?): Any? = (receiver as LoggingConfigLocal).logDelayOption
}
