package entrypoint.init

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * Ждёт в потоке статуса инициализации первый статус, отличный от [InitStatus.NotInitialized], и возвращает его.
 */
internal class InitStatusAwaiter(private val holder: AppInitStateHolder<Any?>) : suspend (CoroutineScope) -> InitStatus {

    /**
     * Suspends until such a status arrives; if the flow completes without one, first throws
     * NoSuchElementException.
     */
    override suspend fun invoke(scope: CoroutineScope): InitStatus =
        holder.initStatus.first(InitStartedPredicate())
}
