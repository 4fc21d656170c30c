/*
 * Packs an InitStatus and any value into a Pair, exposed as a suspend function.
 */
package app.entrypoint.callbacks

import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder

class InitStatusPairReference :
    suspend (AppInitStateHolder.InitStatus, Any?) -> Pair<AppInitStateHolder.InitStatus, Any?> {

    // Adapted reference to the Pair constructor.
    override suspend fun invoke(
        status: AppInitStateHolder.InitStatus,
        value: Any?
    ): Pair<AppInitStateHolder.InitStatus, Any?> = Pair(status, value)

    /**
     * One shared instance is enough because the class holds no state.
     */
    companion object {
        @JvmStatic
        val instance = InitStatusPairReference()
    }
}
