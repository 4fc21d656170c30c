/*
 * Connects a coroutine's outcome to a CompletableFuture: a normal result completes the future with
 * that value, and cancellation or failure completes it exceptionally with the cause.
 */
package app.futures

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
private class FutureBridgeCoroutine(
    context: CoroutineContext,
    private val future: CompletableFuture<Any?>
) : AbstractCoroutine<Any?>(context, true, true), BiFunction<Any?, Throwable?, Unit> {

    /**
     * Both arguments are ignored, so any call to apply cancels the coroutine, whatever the
     * outcome.
     */
    override fun apply(result: Any?, e: Throwable?) {
        cancel()
    }

    override fun onCompleted(value: Any?) {
        future.complete(value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }

}
