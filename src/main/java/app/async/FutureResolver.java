/*
 * Resolves a CallbackToFutureAdapter future from a source future in one of two ways chosen by
 * kind. Kind 0 runs a CompleterRunnable when the source completes, and any other kind hands the
 * source and the completer to Futures.a. Both use the direct executor, so the work runs on
 * whichever thread completes the source.
 */
package app.async;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FutureResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final ListenableFuture future;

    public FutureResolver(ListenableFuture listenableFuture, int i) {
        this.kind = i;
        this.future = listenableFuture;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                CompleterRunnable runnable = new CompleterRunnable(0, completer);
                Executor directExecutor = CameraXExecutors.directExecutor();
                this.future.addListener(runnable, directExecutor);
                // The returned string becomes part of the adapter future's toString, which makes
                // the source future identifiable when debugging.
                return "transformVoidFuture [" + this.future + "]";
            default:
                final ListenableFuture listenableFuture = this.future;
                Futures.a(false, listenableFuture, Futures.a, completer, CameraXExecutors.directExecutor());
                return "nonCancellationPropagating[" + listenableFuture + "]";
        }
    }
}
