/*
 * Predicate over an init and progress status pair, used by InitStateCombiner to decide when
 * waiting can stop.
 */
package entrypoint.init

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/** Проверяет статус инициализации и статус работы с пользователем. */
internal class InitProgressChecker(private val holder: AppInitStateHolder<Any?>) :
    suspend (Pair<InitStatus, Any?>) -> Boolean {
    override suspend fun invoke(status: Pair<InitStatus, Any?>): Boolean {
        val (initStatus, progressStatus) = status
        // Short-circuits, so the holder is consulted only while init is still NotInitialized.
        return initStatus != InitStatus.NotInitialized || holder.isProgressStatusRequireUserInteraction(progressStatus)
    }
}
