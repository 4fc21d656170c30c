/*
 * Adapts the bound worker's onReady into a no-argument suspend function, so it fits parameters of
 * that shape, such as onInitialized in InitGateCoroutine.
 */
package app.entrypoint.work

import androidx.work.ListenableWorker
import ru.gardetra.sbis.entrypoint_guard.work.EntryPointCoroutineWorker

/**
 * Ссылка на [EntryPointCoroutineWorker.onReady] привязанного воркера
 */
internal class WorkerReadyReference(private val worker: EntryPointCoroutineWorker) :
    suspend () -> ListenableWorker.Result {
    override suspend fun invoke() = worker.onReady()
}
