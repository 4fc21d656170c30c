package app.entrypoint

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.service.bound.EntryPointBoundService

// Suspends until the guard yields a terminal or blocking result for [service].
class WaitForTerminalResult(val service: EntryPointBoundService<*>) : suspend (CoroutineScope) -> Result<*> {
    /**
     * The scope is unused; the result depends only on the service given at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<*> =
        JalroZo.waitTerminalOrBlockingResult(service)
}
