/*
 * Singleton property reference that reads logStorageIntervalOption from a LoggingConfigLocal.
 */
package logsettings

import kotlin.jvm.internal.PropertyReference1Impl
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Ссылка на свойство
 * [LoggingConfigLocal.logStorageIntervalOption]
 */
object LogStorageIntervalProperty : PropertyReference1Impl(
    LoggingConfigLocal::class.java,
    "logStorageIntervalOption",
    "getLogStorageIntervalOption()Lru/gardetra/sbis/logging/data/LogStorageIntervalOption;",
    0
) {
    /**
     * The cast is unchecked, so a null or foreign receiver throws rather than yielding null.
     */
    override fun get(receiver: Any?): Any? = (receiver as LoggingConfigLocal).logStorageIntervalOption
}
