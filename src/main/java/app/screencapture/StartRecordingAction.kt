/*
 * Starts screen recording on a ScreenCapturer: it marks the capturer as recording, builds a
 * processor, points the virtual display at that processor's surface on the main thread, then
 * starts encoding.
 */
package app.screencapture

import android.content.res.Resources
import app.adapter.AuthActionLambda
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.ScreenCapturer
import timber.log.Timber

internal class StartRecordingAction(private val capturer: ScreenCapturer) {
    suspend operator fun invoke() {
        Timber.i("startRecording...")
        // A call made while recording is already set returns early, so a second processor is not
        // built.
        if (capturer.isRecording) {
            return
        }
        capturer.isRecording = true
        // The factory gets a frame callback only when a debug decoder exists; otherwise it gets
        // null.
        val authActionLambda: ((ByteBuffer, Int) -> Unit)?
        if (capturer.debugDecoder != null) {
            capturer.debugDecoder?.start()
            authActionLambda = { buffer, size -> AuthActionLambda(capturer, 15)(buffer, size) }
        } else {
            authActionLambda = null
        }
        val trProcessorFactory = capturer.processorFactory
        val trProcessor = trProcessorFactory.create(authActionLambda)
        Timber.i("screenCaptureProcessor = " + trProcessor.javaClass)
        capturer.processor = trProcessor
        val result = capturer.displayConfigurationRetriever()
        Timber.i("startRecording... = mVirtualDisplay" + capturer.virtualDisplay)
        val surface = capturer.processor?.prepare(result)
        // The resize pairs the retrieved width and height with the system density.
        withContext(Dispatchers.Main) {
            capturer.virtualDisplay?.setSurface(surface)
            Timber.i("resize VirtualDisplay, width = " + result.width + "," + " height = " + result.height)
            capturer.virtualDisplay?.resize(
                result.width,
                result.height,
                Resources.getSystem().displayMetrics.densityDpi
            )
        }
        // Runs only after the display has been pointed at the processor's surface.
        capturer.processor?.startEncoding()
    }
}
