package entrypoint.init

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * Ждёт первую пару статусов, при которой инициализация начата либо статус прогресса требует
 * действия пользователя, и возвращает её.
 */
internal class InitStateCombiner(private val holder: AppInitStateHolder<Any?>) :
    suspend (CoroutineScope) -> Pair<InitStatus, Any?> {

    /**
     * combine emits once both flows have a value; distinctUntilChanged drops repeated equal pairs
     * before the check, and first cancels collection after a match.
     */
    override suspend fun invoke(value: CoroutineScope): Pair<InitStatus, Any?> =
        holder
            .initStatus
            .combine(holder.progressStatus, PairFactory.PAIR_CONSTRUCTOR)
            .distinctUntilChanged()
            .first(InitProgressChecker(holder))
}
