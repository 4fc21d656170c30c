/*
 * Forwards every error it is invoked with to onSendLogsError, returning nothing.
 */
package app.callbacks

import ru.gardetra.sbis.application_tools.logsender.onSendLogsError

object LogsErrorHandlerAlt : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        onSendLogsError(error)
    }
}
