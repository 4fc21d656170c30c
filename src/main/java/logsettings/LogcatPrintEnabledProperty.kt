/*
 * Singleton property reference that reads the logcatPrintEnabled flag from a LoggingConfigLocal.
 */
package logsettings

import kotlin.jvm.internal.PropertyReference1Impl
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Ссылка на свойство [LoggingConfigLocal.logcatPrintEnabled]
 */
object LogcatPrintEnabledProperty : PropertyReference1Impl(
    LoggingConfigLocal::class.java,
    "logcatPrintEnabled",
    "getLogcatPrintEnabled()Z",
    0
) {
    /**
     * A receiver that is not a LoggingConfigLocal, null included, throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as LoggingConfigLocal).logcatPrintEnabled
}
