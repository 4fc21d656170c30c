/*
 * Packs one deferred call into a Runnable: kind picks which of eleven branches run takes, target
 * and argument are cast to the types that branch expects, and index carries the branch's int
 * argument. Most branches forward straight to one listener method; the drag step, the future
 * hand-off and the exposure change do more work. All fields are final and set once by either
 * constructor, which differ only in parameter order, so callers must pass index and argument in
 * the order of the overload they pick.
 */
package camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.view.MotionEvent;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.ExposureControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.motion.utils.g_2;
import androidx.core.location.d_2;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewCompat;
import androidx.profileinstaller.DeviceProfileWriter;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.V_2;

import g0.r_2;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import q.k0_2;

import r.h_2;

import ru.gardetra.sbis.common_views.sbisview.SbisTitleView;
import ru.gardetra.sbis.design.utils.viewdraghelper.ViewDragHelper;

public final class DispatchRunnable implements Runnable {
    /**
     * Kinds 0 to 9 each have a case; every other value falls to the final onError branch.
     */
    public final int kind;

    public final Object target;
    public final Object argument;
    /**
     * In the drag step this is a pointer index into the MotionEvent, not a pointer id.
     */
    public final int index;

    public DispatchRunnable(Object target, int index, Object argument, int kind) {
        this.kind = kind;
        this.target = target;

        this.index = index;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ViewDragHelper helper = (ViewDragHelper) target;
                MotionEvent event = (MotionEvent) argument;
                float x = event.getX(index);
                float y = event.getY(index);
                float[] initialX = helper.initialMotionX;
                // x and y come from the pointer at index, while the last-motion arrays are read by
                // activePointerId, so the deltas only track one finger when index is that id's
                // index in the event.
                int pointerId = helper.activePointerId;
                // The deltas are measured from the last saved move of the active pointer, and are
                // truncated toward zero: 12.7 px becomes 12.
                int dx = (int) (x - helper.lastMotionX[pointerId]);
                int dy = (int) (y - helper.lastMotionY[pointerId]);
                int newLeft = helper.capturedView.getLeft() + dx;
                int newTop = helper.capturedView.getTop() + dy;
                int oldLeft = helper.capturedView.getLeft();
                int oldTop = helper.capturedView.getTop();
                ViewDragHelper.Callback callback = helper.callback;
                // Each axis is clamped only when it moved, and an unmoved axis keeps its old
                // value. Example: left 100, dx 12, clamp returns 105, so the view shifts by 5.
                if (dx != 0) {
                    newLeft = callback.clampViewPositionHorizontal(helper.capturedView, newLeft, dx);
                    ViewCompat.offsetLeftAndRight(helper.capturedView, newLeft - oldLeft);
                }
                if (dy != 0) {
                    newTop = callback.clampViewPositionVertical(helper.capturedView, newTop, dy);
                    ViewCompat.offsetTopAndBottom(helper.capturedView, newTop - oldTop);
                }
                // The listener gets the clamped position and the shift after clamping, 5 rather
                // than 12 in that example, and is skipped only when both raw deltas are zero.
                if (dx != 0 || dy != 0) {
                    helper.callback.onViewPositionChanged(helper.capturedView, newLeft, newTop,
                            newLeft - oldLeft, newTop - oldTop);
                }
                helper.saveLastMotion(event);
                break;
            }
            case 1:
                ((SbisTitleView) target).participantsView.setParticipantsNames(((List) argument), index);
                break;
            case 2:
                ListenableFuture listenableFuture = (ListenableFuture) argument;
                int i = index;
                V_2 aggregate = (V_2) target;
                try {
                    // A cancelled input clears the aggregate's l field and cancels the aggregate;
                    // nothing goes to j or m.
                    if (!listenableFuture.isCancelled()) {
                        try {
                            // Futures.getDone does not wait: a future that is not yet done throws
                            // IllegalStateException, which lands in the Throwable catch and is
                            // passed to m.
                            aggregate.j(i, Futures.getDone(listenableFuture));
                            break;
                        } catch (ExecutionException e) {
                            // Only the cause of an ExecutionException is passed on, not the
                            // wrapper.
                            aggregate.m(e.getCause());
                            break;
                        } catch (Throwable th) {
                            aggregate.m(th);
                            break;
                        }
                    }
                    aggregate.l = null;
                    aggregate.cancel(false);
                    return;
                } finally {
                    aggregate.k(null);
                }
            case 3:
                r_2 statusTransport = (r_2) target;
                Executor executor = (Executor) argument;
                int status = index;
                // Reference comparison: the status is forwarded only if b is still the same
                // executor given to this runnable; otherwise the call is dropped silently.
                if (statusTransport.b == executor) {
                    statusTransport.a.onStatusChanged(status);
                    break;
                }
                break;
            case 4:
                d_2 fixTransport = (d_2) target;
                Executor executor2 = (Executor) argument;
                int timeToFirstFix = index;
                // Same executor check as the status branch, applied to the time to first fix.
                if (fixTransport.b == executor2) {
                    fixTransport.a.onFirstFix(timeToFirstFix);
                    break;
                }
                break;
            case 5:
                ((DeviceProfileWriter) target).c.onResultReceived(index, (Serializable) argument);
                break;
            case 6:
                int failedConfigId = index;
                ((CameraCaptureCallback) target).onCaptureFailed(failedConfigId, ((CameraCaptureFailure) argument));
                break;
            case 7:
                int completedConfigId = index;
                ((CameraCaptureCallback) target).onCaptureCompleted(completedConfigId, ((CameraCaptureResult) argument));
                break;
            case 8:
                ExposureControl exposureControl = (ExposureControl) target;
                int exposureIndex = index;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) argument;
                // When d is false, a is reset to 0 under the lock on b and the completer fails at
                // once with OperationCanceledException, so no listener is registered.
                if (!exposureControl.d) {
                    g_2 exposureState = exposureControl.b;
                    synchronized (exposureState.b) {
                        exposureState.a = 0;
                    }
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                    break;
                } else {
                    exposureControl.a();
                    // Both checks throw IllegalStateException if e or f is still set after a(),
                    // before anything new is registered.
                    Preconditions.checkState(exposureControl.e == null, "mRunningCompleter should be null when starting set a new exposure compensation value");
                    Preconditions.checkState(exposureControl.f == null, "mRunningCaptureResultListener should be null when starting set a new exposure compensation value");
                    // The listener holds the requested index and the completer; it is stored in f
                    // beside the completer in e, registered with the camera control, and only then
                    // is j() called.
                    k0_2 resultListener = new k0_2(exposureIndex, completer);
                    exposureControl.f = resultListener;
                    exposureControl.e = completer;
                    Camera2CameraControlImpl camera2CameraControlImpl = exposureControl.a;
                    camera2CameraControlImpl.a(resultListener);
                    camera2CameraControlImpl.j();
                    break;
                }
            case 9:
                ((androidx.camera.camera2.internal.compat.a_2) target).a.onCaptureSequenceAborted((CameraCaptureSession) argument, index);
                break;
            // Reached by any kind outside 0 to 9; index is passed as onError's int argument.
            default:
                ((h_2) target).a.onError((CameraDevice) argument, index);
                break;
        }
    }

    /**
     * Sets the same fields as the first constructor, with argument and index in swapped parameter
     * positions.
     */
    public DispatchRunnable(Object target, Object argument, int index, int kind) {
        this.kind = kind;
        this.target = target;

        this.argument = argument;
        this.index = index;
    }
}
