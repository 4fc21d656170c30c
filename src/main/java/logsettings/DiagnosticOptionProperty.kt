/*
 * Singleton property reference that reads diagnosticOption from a LoggingConfigLocal.
 */
package logsettings

import kotlin.jvm.internal.PropertyReference1Impl
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Ссылка на свойство [LoggingConfigLocal.diagnosticOption]
 */
object DiagnosticOptionProperty : PropertyReference1Impl(
    LoggingConfigLocal::class.java,
    "diagnosticOption",
    "getDiagnosticOption()Lru/gardetra/sbis/logging/data/DiagnosticSettingsOption;",
    0
) {
    /**
     * The receiver is cast unchecked, so null or any other type throws instead of returning a
     * value.
     */
    override fun get(receiver: Any?): Any? = (receiver as LoggingConfigLocal).diagnosticOption
}
