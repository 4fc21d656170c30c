/*
 * Recognizes the process that sends the logs dump by its name. It then returns a delegate whose
 * onCreate checks and sends the dump. For any other process it returns null.
 */
package ru.gardetra.sbis.base_app_components.multiprocess.processes

import android.content.Context

import app.startup.ContextStringProvider

import ru.gardetra.sbis.application_tools.logsender.checkAndSendLogsDump
import ru.gardetra.sbis.application_tools.logsender.isLogsDumpSenderProcess
import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication

/**
 * Процесс отправки дампа журнала.
 */
object LogsDumpSenderProcess : MultiProcessApplication.AppProcess {
    override fun recognize(appContext: Context, processName: String): MultiProcessApplication.AppDelegate? {
        // The same provider, built from the process name, is used for the check and captured by
        // the delegate for the send.
        val provider = ContextStringProvider(processName)

        if (appContext.isLogsDumpSenderProcess(provider)) {
            return object : MultiProcessApplication.AppDelegate {
                override fun onCreate(app: MultiProcessApplication) {
                    app.checkAndSendLogsDump(provider)
                }
            }
        } else {
            // Null means this object does not recognize the process.
            return null
        }
    }
}
