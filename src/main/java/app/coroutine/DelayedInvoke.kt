package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pincode.ActionLambda

/** Coroutine block that waits 100 ms and then runs [callback]. */
internal class DelayedInvoke(private val callback: ActionLambda) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the coroutine during the 100 ms wait skips the callback.
        delay(100)
        callback()
    }
}
