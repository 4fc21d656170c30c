package entrypoint.init

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * Проверяет, отличается ли статус инициализации от [InitStatus.NotInitialized].
 */
internal class InitStartedPredicate : suspend (InitStatus) -> Boolean {

    /**
     * Every status except NotInitialized counts as started, so first() stops there.
     */
    override suspend fun invoke(status: InitStatus): Boolean = status != InitStatus.NotInitialized
}
