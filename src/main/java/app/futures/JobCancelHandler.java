/*
 * Adapts a two-argument completion callback to cancel a coroutine Job: each call to invoke cancels
 * the held job, with a cause only when a failure was passed.
 */
package app.futures;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;

public final class JobCancelHandler implements Function2 {
    public final Job job;

    public JobCancelHandler(Job job) {
        this.job = job;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object result, Object failure) {
        CancellationException cancellationException;
        Throwable th = (Throwable) failure;
        // A null failure means normal completion, so the job is cancelled with no cause. An
        // existing CancellationException is reused as is, and any other Throwable becomes the
        // cause of a new one.
        if (th != null) {
            if (th instanceof CancellationException) {
                cancellationException = (CancellationException) th;
            } else {
                cancellationException = null;
            }
            if (cancellationException == null) {
                cancellationException = ExceptionsKt.CancellationException("CompletableFuture was completed exceptionally", th);
            }
        } else {
            cancellationException = null;
        }
        this.job.cancel(cancellationException);
        return Unit.INSTANCE;
    }
}
