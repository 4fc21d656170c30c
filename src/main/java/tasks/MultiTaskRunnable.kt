/*
 * Runs one of three jobs chosen by kind from five untyped slots. These are updating uniquely named
 * periodic work in place, handing a new surface request to a video output while the camera still
 * matches, or linking or cancelling futures. In the work update, each failure path marks the
 * OperationImpl itself, while the paths that enqueue fresh work call the supplied DeferredAction
 * instead.
 */
package tasks

import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.Timebase
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.video.VideoCapture
import androidx.camera.video.impl.VideoCaptureConfig
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.O0_2
import com.google.common.util.concurrent.P0_2
import com.google.common.util.concurrent.SettableFuture
import com.google.common.util.concurrent.W1

class MultiTaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val workManagerImpl = first as WorkManagerImpl
                val name = second as String
                val operationImpl = third as OperationImpl
                val enqueueNew = fourth as DeferredAction
                val workRequest = fifth as WorkRequest
                val workSpecDao = workManagerImpl.workDatabase.workSpecDao()
                // Lists the rows sharing this unique name; more than one means a chain, which this
                // path refuses.
                val workSpecIdAndStatesForName = workSpecDao.getWorkSpecIdAndStatesForName(name)
                if (workSpecIdAndStatesForName.size > 1) {
                    operationImpl.markState(Operation.State.FAILURE(UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")))
                    return
                }
                val next = workSpecIdAndStatesForName.firstOrNull()
                if (next == null) {
                    // No work exists under the name yet, so the request is enqueued as new, and
                    // this branch marks no state on operationImpl.
                    enqueueNew.invoke()
                    return
                }
                val workSpec = workSpecDao.getWorkSpec(next.id)
                if (workSpec == null) {
                    operationImpl.markState(Operation.State.FAILURE(IllegalStateException("WorkSpec with " + next.id + ", that matches a name \"" + name + "\", wasn't found")))
                    return
                }
                // The stored spec must be periodic; the new request's own type is not checked
                // here.
                if (!workSpec.isPeriodic) {
                    operationImpl.markState(Operation.State.FAILURE(UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")))
                    return
                }
                if (next.state == WorkInfo.State.CANCELLED) {
                    // A cancelled entry is not updated: its row is deleted and the request is
                    // enqueued fresh.
                    workSpecDao.delete(next.id)
                    enqueueNew.invoke()
                    return
                }
                // Gives the new definition the id of the stored row.
                val workSpecCopy = workRequest.workSpec.copy(id = next.id)
                // Any throwable from the update becomes a FAILURE state instead of escaping run.
                try {
                    WorkerUpdater.a(
                        workManagerImpl.processor,
                        workManagerImpl.workDatabase,
                        workManagerImpl.configuration,
                        workManagerImpl.schedulers,
                        workSpecCopy,
                        workRequest.tags
                    )
                    operationImpl.markState(Operation.SUCCESS)
                } catch (th: Throwable) {
                    operationImpl.markState(Operation.State.FAILURE(th))
                }
            }
            1 -> {
                VideoCapture.E
                val videoCapture = first as VideoCapture<*>
                val surfaceEdge = second as SurfaceEdge
                val cameraInternal = third as CameraInternal
                val videoCaptureConfig = fourth as VideoCaptureConfig<*>
                val timebase = fifth as Timebase
                val cameraInternal2 = videoCapture.camera
                // Acts only while the given camera is still the one videoCapture.camera reports,
                // so a stale call does nothing.
                if (cameraInternal == cameraInternal2) {
                    // Stores the request built from the edge on videoCapture before the output
                    // receives it along with the timebase.
                    videoCapture.v = surfaceEdge.createSurfaceRequest(cameraInternal)
                    videoCaptureConfig.videoOutput.onSurfaceRequested(videoCapture.v, timebase)
                    videoCapture.j()
                }
            }
            else -> {
                val future = first as W1<*>
                val settableFuture = second as SettableFuture<Any?>
                val listenableFuture = third as ListenableFuture<Any?>
                val listenableFuture2 = fourth as ListenableFuture<*>
                val runningState = fifth as P0_2
                // Once the first future has finished, settableFuture is made to follow
                // listenableFuture.
                if (future.isDone) {
                    settableFuture.setFuture(listenableFuture)
                } else if (listenableFuture2.isCancelled) {
                    P0_2.e
                    // The state can move from NOT_RUN to CANCELLED only once, so only the caller
                    // that wins the compare-and-set cancels the future.
                    if (runningState.compareAndSet(O0_2.NOT_RUN, O0_2.CANCELLED)) {
                        future.cancel(false)
                    }
                }
            }
        }
    }
}
