/*
 * Bridges a Choreographer frame callback to a suspended coroutine, handing the next frame's time
 * in nanoseconds to the continuation waiting for it.
 */
package choreographer;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/**
 * Resumes the continuation with the frame time on the main dispatcher.
 */
public final class FrameCallbackResumer implements Choreographer.FrameCallback {

    public final CancellableContinuation<Long> continuation;

    public FrameCallbackResumer(CancellableContinuation<Long> continuation)  {
        this.continuation = continuation;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        HandlerDispatcher handlerDispatcher = HandlerDispatcherKt.Main;
        final MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // When the continuation's own dispatcher is this main dispatcher, it runs right here in
        // the callback without posting a new task; otherwise it is dispatched as usual.
        continuation.resumeUndispatched(mainDispatcher, frameTimeNanos);
    }
}
