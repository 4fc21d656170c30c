/*
 * Holds what entry-point workers need once init has settled: providers of the Application and init
 * state, a diagnostic monitor and a post-init action. Both handlers call reportWorkerFinished
 * after their callback returns.
 */
package ru.gardetra.sbis.entrypoint_guard.work

import android.app.Application
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.util.DiagnosticMonitor

/**
 * Помощник воркеров-точек входа: работа выполняется только после инициализации приложения.
 */
class WorkerAssistant internal constructor(
    val applicationProvider: () -> Application?,
    val initStateHolderProvider: () -> AppInitStateHolder<*>,
    internal val diagnosticMonitor: DiagnosticMonitor,
    private val postInitializeAction: (JalroZo.EntryPoint) -> Unit,
) {

    suspend fun <T> handleInitCompleted(worker: T, onInitialized: suspend () -> ListenableWorker.Result): ListenableWorker.Result
            where T : CoroutineWorker, T : JalroZo.EntryPoint {
        // The post-init action runs on the worker before onInitialized starts.
        postInitializeAction(worker)
        // If onInitialized throws, also is skipped and no finish report is made.
        return onInitialized().also { diagnosticMonitor.reportWorkerFinished(worker) }
    }

    /**
     * Failure path: postInitializeAction is not called, and onFailure gets the error message to
     * build the result.
     */
    suspend fun <T> handleInitFailure(
        worker: T,
        errorMessage: String,
        onFailure: suspend (String) -> ListenableWorker.Result
    ): ListenableWorker.Result where T : CoroutineWorker, T : JalroZo.EntryPoint =
        onFailure(errorMessage).also { diagnosticMonitor.reportWorkerFinished(worker) }
}
