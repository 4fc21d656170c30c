/*
 * Suspending step that ignores its scope and just suspends for 50 milliseconds.
 */
package entrypoint.init

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Задержка на 50 мс.
 */
private class InitDelayTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(value: CoroutineScope) = delay(50L)
}
