/*
 * Wraps the wait for a terminal or blocking init state in logging and a trace section, turning
 * ordinary failures into Result.failure while letting cancellation propagate.
 */
package entrypoint.init

import androidx.tracing.Trace

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalOrBlockingState

import timber.log.Timber

/**
 * Ожидает терминального либо блокирующего состояния инициализации и возвращает [Result]
 * с парой статусов либо с исключением.
 */
private class WaitTerminalOrBlockingWorker(
    private val holder: AppInitStateHolder<Any?>
) : suspend (CoroutineScope) -> Result<Pair<InitStatus, Any?>> {

    override suspend fun invoke(scope: CoroutineScope): Result<Pair<InitStatus, Any?>> {
        Timber.tag("ActivityAssistant").i("waitTerminalOrBlockingResult start")
        Trace.beginSection("waitTerminalOrBlockingResult")
        return try {
            // Suspends on the awaitable built from the caller's scope until the holder reaches
            // such a state.
            val holderState = scope
                .waitTerminalOrBlockingState(holder)
                .await()
            Result.success(holderState)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops instead of being reported as a
            // failed Result.
            if (e is CancellationException) {
                throw e
            } else {
                Timber.i(e)
                Result.failure(e)
            }
        } finally {
            // Runs on every exit, including cancellation, so the trace section always closes.
            Trace.endSection()
            Timber.tag("ActivityAssistant").i("waitTerminalOrBlockingResult end")
        }
    }
}
