/*
 * Function adapter for camera callbacks, with its branch chosen by kind. Kind 0 delegates to a
 * stored function and casts its result to ProcessCameraProvider. Kind 1 stores the input on a
 * LifecycleCameraController and calls its n() and l(null). Kind 2 reports the STREAMING state to
 * the target. Any other kind finishes starting a processing capture session. Every branch except
 * kind 0 returns null.
 */
package camera.control

import S.i
import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.Camera2RequestProcessor
import androidx.camera.camera2.internal.l_2
import androidx.camera.core.Logger
import androidx.camera.core.impl.SessionProcessorSurface
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.util.Preconditions

class CameraResultHandler(
    private val target: Any,
    private val kind: Int
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = target as (Any?) -> Any?
                return function(input) as ProcessCameraProvider
            }
            1 -> {
                val value = input as i?
                val controller = target as LifecycleCameraController
                controller.y = value
                controller.n()
                controller.l(null)
                return null
            }
            2 -> {
                (target as androidx.camera.view.a_2).a(PreviewView.StreamState.STREAMING)
                return null
            }
            else -> {
                val session = target as l_2
                val cameraDevice = session.e
                // Only state 2 proceeds. Setup moves the state to 3, so a repeated callback in any
                // other state does nothing.
                if (session.j == 2) {
                    val surfaces = session.i.surfaces
                    val list = ArrayList<SessionProcessorSurface>()
                    for (deferrableSurface in surfaces) {
                        // Every surface in the session config must be a SessionProcessorSurface.
                        // Otherwise checkArgument throws IllegalArgumentException before any
                        // request processor is created.
                        Preconditions.checkArgument(deferrableSurface is SessionProcessorSurface, "Surface must be SessionProcessorSurface")
                        list.add(deferrableSurface as SessionProcessorSurface)
                    }
                    session.h = Camera2RequestProcessor(cameraDevice, list)
                    Logger.d("ProcessingCaptureSession", "== onCaptureSessinStarted (id = " + session.o + ")")
                    // The processor gets the new request processor before the state changes to 3.
                    session.a.onCaptureSessionStart(session.h)
                    session.j = 3
                    val sessionConfig = session.g
                    if (sessionConfig != null) {
                        // A session config held in g is applied now that the session has started.
                        session.g(sessionConfig)
                    }
                    if (session.k != null) {
                        // A pending value in k is applied once and then cleared, so it is not
                        // applied again.
                        session.a(session.k)
                        session.k = null
                    }
                }
                return null
            }
        }
    }
}
