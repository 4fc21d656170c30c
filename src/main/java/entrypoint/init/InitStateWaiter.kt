package entrypoint.init

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.util.waitTerminalOrBlockingState

/**
 * Ожидатель терминального или блокирующего статуса инициализации
 */
class InitStateWaiter(private val holder: AppInitStateHolder<Any?>) {

    /**
     * Ожидание
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> =
        Result.success(scope.waitTerminalOrBlockingState(holder).await())
}
