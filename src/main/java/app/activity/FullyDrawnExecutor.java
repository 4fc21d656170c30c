/*
 * Runs a queued task on the activity's next frame draw, then unregisters itself once full drawing
 * is reported or ten seconds have passed. execute stores the task and asks the decor view to
 * redraw. onDraw runs the task during that draw. run removes the draw listener; onDraw posts it so
 * removal happens after the draw pass. attachDrawListener must register the listener first for
 * execute to request a redraw; otherwise execute posts TaskRunnable with code 29 to the next
 * animation frame.
 */
package app.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import app.dispatch.TaskRunnable;

import java.util.concurrent.Executor;

public final class FullyDrawnExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    public boolean drawListenerAdded;
    /**
     * Fixed at construction, e.g. built at uptime 5000 gives 15000, so an empty draw after 15000
     * stops listening.
     */
    public final long deadlineMillis = SystemClock.uptimeMillis() + 10000;
    public Runnable pendingRunnable = null;

    public FullyDrawnExecutor(ComponentActivity componentActivity) {
        this.drawListenerAdded = false;
        this.activity = componentActivity;
        this.drawListenerAdded = false;
    }

    public final void attachDrawListener(View view) {
        // Guards against registering this listener twice on the same observer.
        if (!this.drawListenerAdded) {
            this.drawListenerAdded = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Only one task is held, so a second execute before the next draw replaces the first.
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.drawListenerAdded) {
            // invalidate must be called on the main thread, so other threads use postInvalidate
            // instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new TaskRunnable(this, 29));
    }

    @Override // android.view.ViewTreeObserver.OnDrawListener
    public final void onDraw() {
        Runnable runnable = this.pendingRunnable;
        ComponentActivity componentActivity = this.activity;
        if (runnable != null) {
            runnable.run();
            this.pendingRunnable = null;
            // The listener is kept until isFullyDrawnReported returns true, so later tasks can
            // still run on draws.
            if (componentActivity.k.isFullyDrawnReported()) {
                this.drawListenerAdded = false;
                componentActivity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.drawListenerAdded = false;
            componentActivity.getWindow().getDecorView().post(this);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
