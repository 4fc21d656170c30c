/*
 * Adapts a Deferred's completion into a CallbackToFutureAdapter future: once invoked with the
 * completion cause, it cancels, fails or fulfils the completer.
 */
package app.coroutines.future

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class DeferredToFutureAdapter(
    val completer: CallbackToFutureAdapter.Completer<Any?>,
    val deferred: Deferred<*>
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            // Cancellation gives a cancelled future, not an exceptional one.
            if (cause is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(cause)
            }
        } else completer.set(deferred.getCompleted())
    }

}
