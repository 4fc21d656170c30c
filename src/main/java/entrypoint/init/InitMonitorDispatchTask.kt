/*
 * Waits on Dispatchers.Default, via InitStatusAwaiter, for the first init status other than
 * NotInitialized and returns it.
 */
package entrypoint.init

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/** Мониторит статус инициализации приложения на [Dispatchers.Default]. */
private class InitMonitorDispatchTask(private val holder: AppInitStateHolder<Any?>) : suspend (CoroutineScope) -> InitStatus {

    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Default) {
        // The withContext scope replaces the ignored caller scope, and a new awaiter is built on
        // each call.
        InitStatusAwaiter(holder).invoke(this)
    }
}
