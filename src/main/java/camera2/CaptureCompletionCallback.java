/*
 * Turns camera capture callbacks into a ListenableFuture<Void> that completes with null on the
 * first callback of any kind: started, completed, failed, aborted or sequence end. The future is
 * created along with the object through CallbackToFutureAdapter. completePending sets the stored
 * completer once and then clears it, so every later callback does nothing.
 */
package camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import adapters.callbacks.CallbackAdapter;

public final class CaptureCompletionCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * Null before it is set and again after the first completion; completePending treats null as
     * nothing to do.
     */
    public CallbackToFutureAdapter.Completer<Void> completer;
    public final ListenableFuture<Void> future = CallbackToFutureAdapter.getFuture(new CallbackAdapter(this, 19));

    /**
     * Setting and then clearing the completer makes repeated calls harmless. If onCaptureStarted
     * is followed by onCaptureCompleted, only the first one completes the future.
     */
    public final void completePending() {
        CallbackToFutureAdapter.Completer<Void> completer = this.completer;
        if (completer != null) {
            completer.set(null);
            this.completer = null;
        }
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        completePending();
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        completePending();
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int i) {
        completePending();
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureSequenceCompleted(CameraCaptureSession cameraCaptureSession, int i, long j) {
        completePending();
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j, long j2) {
        // Even the start of a capture completes the future, so the future can finish before the
        // capture result arrives.
        completePending();
    }
}
