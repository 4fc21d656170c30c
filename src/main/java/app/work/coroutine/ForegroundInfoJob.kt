/*
 * A coroutine body that asks a CoroutineWorker for its foreground info and completes the given
 * future with the result.
 */
package app.work.coroutine

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.JobListenableFuture
import kotlinx.coroutines.CoroutineScope

internal class ForegroundInfoJob(
    private val resultFuture: JobListenableFuture<ForegroundInfo>,
    private val worker: CoroutineWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val future = resultFuture
        // getForegroundInfo suspends, so the future is completed only after it returns a value.
        val result = worker.getForegroundInfo()
        future.complete(result)
    }
}
