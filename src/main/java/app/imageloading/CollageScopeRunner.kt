package app.imageloading

import kotlinx.coroutines.CoroutineScope

/**
 * Выполняет переданный блок в [CoroutineScope] с помощью [runIn].
 *
 * @property block блок, который нужно выполнять.
 */
class CollageScopeRunner(private val block: suspend CoroutineScope.() -> Unit) {

    /**
     * Выполняет блок в переданном [CoroutineScope].
     */
    suspend fun runIn(coroutineScope: CoroutineScope) {
        // The block runs in the calling coroutine with the given scope as receiver; this call
        // launches nothing new.
        coroutineScope.block()
    }
}
