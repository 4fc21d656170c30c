/*
 * Bridges a (value, Throwable) completion callback to a Kotlin coroutine. apply resumes the stored
 * continuation with the value when there is no error and with a failure result otherwise, and it
 * returns Unit in every case.
 */
package app.futures;

import java.util.concurrent.CompletionException;
import java.util.function.BiFunction;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class CompletableContinuationCallback implements BiFunction {

    /**
     * Volatile, so a value written from another thread is seen by apply. While it is null, apply
     * resumes nothing and the completion is dropped.
     */
    @JvmField
    @Nullable
    public volatile Continuation<Object> cont;

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        Throwable th;
        Result.Companion companion;
        Throwable th2 = (Throwable) obj2;
        // Read once into a local, so a change to cont during apply cannot swap the target between
        // the null check and the resume.
        Continuation<Object> continuation = this.cont;
        if (continuation != null) {
            if (th2 == null) {
                continuation.resumeWith(Result.constructor_impl(obj));
            } else {
                // A CompletionException is unwrapped so the coroutine sees the real error:
                // CompletionException(IOException) resumes with the IOException. If there is no
                // cause, the wrapper itself is used.
                if (th2 instanceof CompletionException) {
                    th = (CompletionException) th2;
                } else {
                    th = null;
                }
                if (th != null) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        th2 = cause;
                    }
                }
                companion = Result.Companion;
                continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(th2)));
            }
        }
        return Unit.INSTANCE;
    }
}
