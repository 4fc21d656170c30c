/*
 * Adapts a FutureCallback onto a Completer. A success value is passed through the function, and
 * its result completes the future. A failure completes the future exceptionally, and so does any
 * Throwable the function throws.
 */
package app.async;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterCallback implements FutureCallback {
    public final CallbackToFutureAdapter.Completer completer;
    public final Function function;

    public CompleterCallback(CallbackToFutureAdapter.Completer completer, Function function) {
        this.completer = completer;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        // Catching here keeps a throwing function from leaving the completer unset, which would
        // leave the future pending forever.
        try {
            this.completer.set(this.function.apply(result));
        } catch (Throwable throwable) {
            this.completer.setException(throwable);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.completer.setException(throwable);
    }
}
