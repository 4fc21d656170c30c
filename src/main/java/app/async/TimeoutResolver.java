/*
 * Builds a future that follows a source future but falls back to a fixed value after a delay.
 * attachCompleter first propagates the source's outcome into the completer. If the source is still
 * pending, it schedules a DeferredAction that completes the completer with timeoutValue after
 * timeoutMillis and cancels the source when cancelOnTimeout is set, and it registers a
 * FutureCancelListener holding that scheduled task to run when the source completes.
 */
package app.async;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutResolver implements CallbackToFutureAdapter.Resolver {
    public final ScheduledExecutorService scheduledExecutor;
    public final Object timeoutValue;
    public final boolean cancelOnTimeout;
    public final long timeoutMillis;
    public final ListenableFuture future;

    public TimeoutResolver(long timeoutMillis, ScheduledExecutorService scheduledExecutorService, Object timeoutValue, boolean cancelOnTimeout, ListenableFuture listenableFuture) {
        this.future = listenableFuture;
        this.scheduledExecutor = scheduledExecutorService;
        this.timeoutValue = timeoutValue;
        this.cancelOnTimeout = cancelOnTimeout;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        final ListenableFuture listenableFuture = this.future;
        Futures.propagate(listenableFuture, completer);
        // When the source is already done, no timer is scheduled and the propagated result stands
        // alone.
        if (!listenableFuture.isDone()) {
            // On timeout, complete with the fallback value and optionally cancel the source.
            DeferredAction action = new DeferredAction(completer, this.timeoutValue, this.cancelOnTimeout, listenableFuture);
            // The source and the timer race to complete the completer, and only the first
            // completion counts: with timeoutMillis 500 and a source finishing at 800 ms, the
            // completer receives timeoutValue at 500 ms.
            ScheduledFuture<?> schedule = this.scheduledExecutor.schedule(action, this.timeoutMillis, TimeUnit.MILLISECONDS);
            final ScheduledFuture<?> scheduledFuture = schedule;
            listenableFuture.addListener(new FutureCancelListener(scheduledFuture, 0), CameraXExecutors.directExecutor());
        }
        return "TimeoutFuture[" + listenableFuture + "]";
    }
}
