package ru.gardetra.sbis.base_app_components.multiprocess.processes

import android.content.Context

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication

/**
 * Реализация процесса по умолчанию.
 * Предоставляет в приложение единственный делегат, что создается фабрикой [delegateFactory]
 */
class MainProcess(
    private val delegateFactory: () -> MultiProcessApplication.AppDelegate
) : MultiProcessApplication.AppProcess {

    override fun recognize(appContext: Context, processName: String): MultiProcessApplication.AppDelegate? {
        // On Android only the main process is named exactly after the package; other processes
        // yield null.
        return if (appContext.packageName == processName) {
            // A new delegate is built on each matching call.
            delegateFactory()
        } else {
            null
        }
    }
}
