/*
 * Singleton property reference that reads the logUploadWifiOnlyOption flag from a
 * LoggingConfigLocal.
 */
package logsettings

import kotlin.jvm.internal.PropertyReference1Impl
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Ссылка на свойство [LoggingConfigLocal.logUploadWifiOnlyOption]
 */
object LogUploadWifiOnlyProperty : PropertyReference1Impl(
    LoggingConfigLocal::class.java,
    "logUploadWifiOnlyOption",
    "getLogUploadWifiOnlyOption()Z",
    0
) {
    /**
     * Returns the flag boxed as Any?; a receiver of another type throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as LoggingConfigLocal).logUploadWifiOnlyOption
}
