package entrypoint.init

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalInitState

/**
 * Ожидатель терминального статуса инициализации
 */
class InitStateAwaiter(private val holder: AppInitStateHolder<Any?>) {

    /**
     * Ожидание
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> =
        Result.success(scope.waitTerminalInitState(holder).await())
}
