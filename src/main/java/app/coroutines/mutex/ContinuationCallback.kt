/*
 * Runs one of four actions, picked by kind, on the untyped target and argument fields. Kind 0
 * unlocks a MutexImpl for the owner held by a ContinuationWithOwner. Kind 1 builds an Observable
 * for a MultiTaskCallable. Kind 2 removes a pending Runnable from a HandlerContext's handler. Any
 * other kind copies a finished Deferred's outcome into a CompletableFuture. Only kind 1 reads the
 * invoke argument, and every cast is unchecked.
 */
package app.coroutines.mutex

import tasks.MultiTaskCallable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.sync.MutexImpl
import ru.gardetra.sbis.shared_settings.domain.ResolverWrapper

// Shared callback body; [kind] selects how [target] and [argument] are used.
class ContinuationCallback(val kind: Int, val target: Any?, val argument: Any?) :
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(it: Any?): Any? {
        return when (kind) {
            0 -> {
                val owner = (argument as ContinuationWithOwner).owner
                (target as MutexImpl).unlock(owner)
                Unit
            }
            1 -> {
                // The incoming value becomes the provider auth; nothing runs until the returned
                // Observable is subscribed, and then the callable runs on the io scheduler.
                val providerAuth = it as String
                Observable.fromCallable(MultiTaskCallable(target as ResolverWrapper, providerAuth, argument as String))
                    .subscribeOn(Schedulers.io())
            }
            2 -> {
                (target as HandlerContext).handler.removeCallbacks(argument as Runnable)
                Unit
            }
            else -> {
                val future = target as CompletableFuture<Any?>
                val deferred = argument as Deferred<*>
                try {
                    // getCompleted rethrows the Deferred's failure, or throws
                    // IllegalStateException if it is not done yet, so both cases end in
                    // completeExceptionally.
                    future.complete(deferred.getCompleted())
                } catch (e: Throwable) {
                    future.completeExceptionally(e)
                }
                Unit
            }
        }
    }
}
