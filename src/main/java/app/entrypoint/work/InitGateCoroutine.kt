/*
 * Gates a worker on app initialization. It suspends until the init state holder reaches a terminal
 * or blocking state, reports what it received to the diagnostic monitor, and then lets the worker
 * assistant route to the success callback or the failure callback.
 */
package app.entrypoint.work

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalOrBlockingState
import ru.gardetra.sbis.entrypoint_guard.work.EntryPointCoroutineWorker
import ru.gardetra.sbis.entrypoint_guard.work.WorkerAssistant

internal class InitGateCoroutine(
    private val scope: CoroutineScope,
    private val assistant: WorkerAssistant,
    private val worker: EntryPointCoroutineWorker,
    private val onInitialized: suspend () -> ListenableWorker.Result,
    private val onFailure: suspend (String) -> ListenableWorker.Result
) {
    suspend fun run(): ListenableWorker.Result {
        // The state holder is taken from the provider on each run, and the wait runs as a deferred
        // in the given scope, yielding the init status and the blocking state together.
        val (initStatus, blockingState) = scope.waitTerminalOrBlockingState(assistant.initStateHolderProvider.invoke()).await()

        assistant.diagnosticMonitor.reportWorkerReceiveInitState(worker, initStatus, blockingState)

        return when (initStatus) {
            InitStatus.InitCompleted -> assistant.handleInitCompleted(worker, onInitialized)
            is InitStatus.InitFailure -> assistant.handleInitFailure(worker, initStatus.errorMessage, onFailure)
            // NotInitialized is treated as a failure, and its reason text names the blocking state
            // that was received.
            InitStatus.NotInitialized -> assistant.handleInitFailure(worker, "Receive blockingState $blockingState", onFailure)
        }
    }
}
