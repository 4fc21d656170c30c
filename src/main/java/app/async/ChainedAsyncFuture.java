package app.async;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Applies an AsyncFunction to the result of inputFuture and forwards the applied future's outcome.
 * run() blocks until the input is done, so it should be scheduled for when the input completes.
 */
public final class ChainedAsyncFuture<I, O> extends FutureChain<O>
        implements Runnable
{
    // Function from input to output
    public AsyncFunction<I, O> function;
    // Hold a reference to the input in case completer was cancelled before run() is triggered.
    public ListenableFuture<? extends I> inputFuture;
    // Hold a reference to the future from applying the function so that Future.get() can call
    // through.
    public volatile ListenableFuture<? extends O> appliedFuture;

    // Counted down when run() completes, so get() can wait for applied and input futures.
    public final CountDownLatch doneLatch = new CountDownLatch(1);
    // When cancellation is called, transfer flag to thread running run to interrupt.
    public final LinkedBlockingQueue<Boolean> cancelSignal = new LinkedBlockingQueue<>(1);

    public ChainedAsyncFuture(AsyncFunction<I, O> function, ListenableFuture<? extends I> input)
    {
        this.function = Preconditions.checkNotNull(function);
        this.inputFuture = Preconditions.checkNotNull(input);
    }

    /**
     * Keeps waiting across interrupts, then restores the interrupt flag so the caller still sees
     * it. It blocks until an element is present.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue<Boolean> queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning)
    {
        // super.cancel succeeds at most once, so the capacity-1 queue receives only one flag and
        // put never waits for space.
        if (super.cancel(mayInterruptIfRunning)) {
            // Hand the flag to run() in case it has not applied the function yet.
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        cancelSignal.put(mayInterruptIfRunning);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            // Either field may already be null after run() finishes or clears it; only the futures
            // still present are cancelled.
            Future<? extends I> input = inputFuture;
            if (input != null) {
                input.cancel(mayInterruptIfRunning);
            }
            Future<? extends O> applied = appliedFuture;
            if (applied != null) {
                applied.cancel(mayInterruptIfRunning);
            }
            return true;
        }
        return false;
    }

    @Override
    public final O get() throws InterruptedException, ExecutionException {
        // The input is waited on first, then run(), then the applied future, so a failure in
        // either surfaces from its own get before super.get is reached.
        if (!isDone()) {
            Future<? extends I> input = inputFuture;
            if (input != null) {
                // Wait for the input first.
                input.get();
            }
            doneLatch.await(); // Wait for run() to complete.
            Future<? extends O> applied = appliedFuture;
            if (applied != null) {
                applied.get();
            }
        }
        // Calling on super gets the value previously set to this completer.
        return super.get();
    }

    @Override
    public final O get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        if (!isDone()) {
            long endNanos;
            // The timeout is converted to nanoseconds once so each wait can subtract its elapsed
            // time. For example, 2 s becomes 2,000,000,000 ns; if the input takes 0.5 s, the latch
            // gets 1.5 s.
            if (unit != TimeUnit.NANOSECONDS) {
                timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit = TimeUnit.NANOSECONDS;
            }
            Future<? extends I> input = inputFuture;
            if (input != null) {
                long startNanos = System.nanoTime();
                input.get(timeout, unit);
                endNanos = System.nanoTime() - startNanos;
                // Elapsed time is never negative here. A budget that reaches zero or below makes
                // the latch wait fail at once with TimeoutException.
                timeout -= Math.max(0, endNanos);
            }
            long startNanos = System.nanoTime();
            if (!doneLatch.await(timeout, unit)) {
                throw new TimeoutException();
            }
            endNanos = System.nanoTime() - startNanos;
            timeout -= Math.max(0, endNanos);
            Future<? extends O> applied = appliedFuture;
            if (applied != null) {
                applied.get(timeout, unit);
            }
        }
        // Calling on super gets the value previously set to this completer.
        return super.get(timeout, unit);
    }

    @Override
    public final void run() {
        try {
            final I sourceResult;
            try {
                 sourceResult = Futures.getUninterruptibly(inputFuture);
            } catch (CancellationException e) {
                // Nothing to chain to, forward cancellation to the completer.
                cancel(false);
                return;
            } catch (ExecutionException e) {
                // Nothing to chain to, forward failure to the completer.
                Throwable cause = e.getCause();
                final CallbackToFutureAdapter.Completer<O> completer = b;
                if (completer != null) {
                    completer.setException(cause);
                }
                return;
            }

            final ListenableFuture<? extends O> appliedFuture;

            appliedFuture = function.apply(sourceResult);
            // Written to the volatile field before the cancel check, so a concurrent cancel() can
            // see and cancel it.
            this.appliedFuture = appliedFuture;


            if (isCancelled()) {
                // Incase cancel was called immediately, propagate cancellation.
                appliedFuture.cancel((Boolean) takeUninterruptibly(cancelSignal));
                // Cleared so that a later get() does not wait on a cancelled applied future.
                this.appliedFuture = null;
                return;
            }
            // Use a directExecutor for applying the result to the completer.
            appliedFuture.addListener(new HostEventCollector(1, this, appliedFuture, false), CameraXExecutors.directExecutor());
        } catch (UndeclaredThrowableException e) {
            // The wrapped cause, not the wrapper, becomes the failure.
            final Throwable cause = e.getCause();
            final CallbackToFutureAdapter.Completer completer = b;
            if(completer != null) {
                completer.setException(cause);
            }
        } catch (Exception e) {
            // Failures are recorded only when the completer is non-null.
            final CallbackToFutureAdapter.Completer completer = b;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            final CallbackToFutureAdapter.Completer completer = b;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // Allow GC of the input, and counting down completes get().
            this.function = null;
            this.inputFuture = null;
            doneLatch.countDown();
        }
    }
}
