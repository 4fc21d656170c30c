/*
 * Singleton property reference that reads the logQueryPlan flag from a LoggingConfigLocal.
 */
package logsettings

import kotlin.jvm.internal.PropertyReference1Impl
import ru.gardetra.sbis.logging.data.LoggingConfigLocal

/**
 * Ссылка на свойство [LoggingConfigLocal.logQueryPlan]
 */
object LogQueryPlanProperty : PropertyReference1Impl(
    LoggingConfigLocal::class.java,
    "logQueryPlan",
    "getLogQueryPlan()Z",
    0
) {
    /**
     * The boolean comes back boxed as Any?; a wrong receiver throws.
     */
    override fun get(receiver: Any?): Any? = (receiver as LoggingConfigLocal).logQueryPlan
}
