/*
 * Passes each Throwable it receives to onSendLogsError and returns Unit.
 */
package app.callbacks

import ru.gardetra.sbis.application_tools.logsender.onSendLogsError

object LogsErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        onSendLogsError(error)
    }
}
