package entrypoint.init

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * На [Dispatchers.Default] ждёт, пока статус инициализации станет отличным от [InitStatus.NotInitialized]
 * либо статус прогресса потребует действия пользователя.
 */
private class InitStateLauncher(private val holder: AppInitStateHolder<Any?>) :
    suspend (CoroutineScope) -> Pair<InitStatus, Any?> {

    /**
     * Switches to Dispatchers.Default for the wait and resumes in the caller's context with the
     * matching pair; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Default) {
        InitStateCombiner(holder).invoke(this)
    }
}
