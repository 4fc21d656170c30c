package entrypoint.init

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder.InitStatus

/**
 * Собирает статус инициализации и статус прогресса в [Pair].
 */
internal object PairFactory {

    /**
     * Used as the combine transform; a null progress value is kept.
     */
    val PAIR_CONSTRUCTOR: suspend (InitStatus, Any?) -> Pair<InitStatus, Any?> = { status, progress ->
        status to progress
    }
}
