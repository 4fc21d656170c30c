/*
 * Mirrors a MediaProjection into a virtual display whose surface is supplied by a
 * ScreenCaptureProcessor that encodes it. `start` records the display configuration and queues
 * creation of the virtual display on a single-thread capture dispatcher. It also wires up the
 * restart triggers. Configuration changes, which arrive through `frameSharedFlow`, and keyframe
 * requests both queue a stop and then a fresh recording. Frame-rate events are routed through the
 * quality strategy. All processor work is queued on `captureDispatcher`, so stops and starts run
 * in submission order, and `destroy` releases the processor, virtual display, handler thread and
 * projection.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.content.Context
import android.content.res.Resources
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection
import android.os.Handler
import android.os.HandlerThread
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.mobile.zenronia.generated.AcceptorStreamingInteractionInterface
import ru.gardetra.sbis.mobile.zenronia.generated.OnChangeFrameRateCallback
import ru.gardetra.sbis.mobile.zenronia.generated.OnKeyframeRequestedCallback
import ru.gardetra.sbis.mobile.zenronia.generated.SessionEventsInterface
import ru.gardetra.sbis.zenronia.impl.servicelifecycle.SubService
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractor
import timber.log.Timber

internal class ScreenCapturer @AssistedInject internal constructor(
    @Assisted var mediaProjection: MediaProjection,
    private @Assisted val context: Context?,
    screenCapturerQualityStrategyFactory: ScreenCapturerQualityStrategyFactory,
    internal val sessionEvents: SessionEventsInterface,
    private val acceptorStreamingInteraction: AcceptorStreamingInteractionInterface,
    internal val processorFactory: ScreenCaptureProcessorFactory
) : SubService(), ScreenCapturerController {

    /**
     * This is a `var` because `startEncoding` swaps in a new executor. `destroy` closes whichever
     * dispatcher is current.
     */
    private var captureDispatcher: ExecutorCoroutineDispatcher =
        newSingleThreadContext("SABY ADMIN SCREEN CAPTURE THREAD")

    internal var virtualDisplay: VirtualDisplay? = null
    private var displayConfiguration: DisplayConfiguration? = null

    internal val debugDecoder: DebugDecoder? by lazy { null }

    /**
     * The strategy receives this capturer as its controller, and frame-rate events from the
     * acceptor are passed to it.
     */
    private val qualityStrategy = screenCapturerQualityStrategyFactory.create(screenCapturerController = this)

    /**
     * With no replay or buffer, `emit` suspends until the collector in `start` takes the value. An
     * emission made while nothing collects is lost.
     */
    internal val frameSharedFlow = MutableSharedFlow<Unit>()

    @Inject
    lateinit var zenroNiaSettingsInteractor: ZenroNiaSettingsInteractor

    /**
     * Must be assigned before `start`, since every configuration read goes through it.
     */
    internal lateinit var displayConfigurationRetriever: () -> DisplayConfiguration

    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    internal var processor: ScreenCaptureProcessor? = null

    internal var isRecording = false

    override fun start() {
        // This value is the baseline that `onConfigurationChanged` compares against.
        displayConfiguration = displayConfigurationRetriever()
        scope.launch(context = captureDispatcher) {
            startProjection()
        }
        // Each emission queues `stopEncoding` and then `startRecording` on the capture dispatcher.
        // Its single thread runs the old processor's stop before the new recording begins.
        scope.launch {
            frameSharedFlow.collect {
                stopEncoding()
                startRecording()
            }
        }

        acceptorStreamingInteraction.let { event ->
            subscriptions.add(
                event.onKeyframeRequested()
                .subscribe(object : OnKeyframeRequestedCallback() {
                    override fun onEvent() {
                        Timber.w("requestKeyframe")
                        // A keyframe is produced by tearing down and rebuilding the encoder, in
                        // the same stop-then-start order as a configuration change.
                        scope.launch {
                            stopEncoding()
                            startRecording()
                        }
                    }
                })
            )
            subscriptions.add(
                event.onChangeFrameRate()
                    .subscribe(object : OnChangeFrameRateCallback() {
                        override fun onEvent(fps: Int) {
                            Timber.i("onChangeFrameRate, fps = $fps")
                            qualityStrategy.changeQualityLevel(fps)
                        }
                    })
            )
        }

    }

    /**
     * Creates the virtual display with no surface. `startRecording` later attaches the processor's
     * surface and resizes the display, and display callbacks run on a dedicated HandlerThread.
     */
    internal fun startProjection() {
        val thread = HandlerThread("MyHandlerThread")
        thread.start()
        handler = Handler(thread.looper)
        handlerThread = thread
        val configuration = displayConfigurationRetriever()
        val densityDpi = Resources.getSystem().displayMetrics.densityDpi
        virtualDisplay = mediaProjection.createVirtualDisplay(
            "Saby Admin screen capture",
            configuration.width,
            configuration.height,
            densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            null,
            null,
            handler
        )
    }

    /**
     * The previous processor is released first, cancelling its IO scope. The display is then
     * resized to the current configuration. The surface is assigned before `startEncoding`, so
     * frames have a target once the codec starts. If `prepare` throws, `isRecording` keeps its old
     * value.
     */
    internal fun startRecording(): Job = scope.launch(context = captureDispatcher) {
        processor?.release()
        val screenCaptureProcessor = processorFactory.create()
        processor = screenCaptureProcessor
        val configuration = displayConfigurationRetriever()
        virtualDisplay?.resize(
            configuration.width,
            configuration.height,
            Resources.getSystem().displayMetrics.densityDpi
        )
        virtualDisplay?.surface = screenCaptureProcessor.prepare(configuration)
        screenCaptureProcessor.startEncoding()
        isRecording = true
    }

    override fun destroy() {
        super.destroy()
        debugDecoder?.release()
        // The release is queued before the dispatcher is closed. Closing stops new submissions but
        // lets queued blocks, including this one, still run.
        scope.launch(context = captureDispatcher) {
            processor?.release()
            processor = null
        }
        captureDispatcher.close()
        virtualDisplay?.release()
        virtualDisplay = null
        handlerThread?.quitSafely()
        handler = null
        handlerThread = null
        // The projection is stopped last, after the display that mirrors it is released.
        mediaProjection.stop()
    }

    override fun changeFrameRate(frameRate: Int) {
        Timber.i("changeFrameRate, fps = $frameRate")
        (processor as? ScreenCaptureProcessor.MediaCodecProcessor)?.changeQualityLevel(frameRate)
    }

    fun onConfigurationChanged() {
        val newDisplayConfiguration = displayConfigurationRetriever()
        // A restart is triggered only when the retrieved configuration differs from the last one
        // recorded.
        if (newDisplayConfiguration != displayConfiguration) {
            displayConfiguration = newDisplayConfiguration
            Timber.i("onConfigurationChanged... newDisplayConfiguration = $newDisplayConfiguration")
            scope.launch {
                frameSharedFlow.emit(Unit)
            }
        }
    }

    fun startEncoding() {
        // Later launches run on this new thread. The recording start waits for blocks already
        // queued on the previous dispatcher, which is then closed.
        val previousDispatcher = captureDispatcher
        captureDispatcher = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable)
        }.asCoroutineDispatcher()
        scope.launch(context = previousDispatcher) {
            startRecording()
        }
        previousDispatcher.close()
    }

    /**
     * Queued on the capture dispatcher so it is ordered with any pending `startRecording`;
     * `isRecording` is cleared only after the processor has stopped.
     */
    fun stopEncoding() {
        Timber.i("stopEncoding...")
        scope.launch(context = captureDispatcher) {
            processor?.stopEncoding()
            isRecording = false
        }
    }

    fun screenCaptureProcessorName(): String? = processor?.javaClass?.simpleName

    companion object
}
