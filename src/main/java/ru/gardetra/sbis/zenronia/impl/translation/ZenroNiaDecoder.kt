/*
 * Decodes an AVC video stream from the streaming interaction onto a Surface with MediaCodec.
 * prepareAndStart configures and starts a codec sized from StreamInfo, registers a frame consumer
 * and launches a render loop; stopDecoding undoes this. A DecoderState field allows only CREATED,
 * STARTED, RELEASED in that order, so each instance runs once.
 */
package ru.gardetra.sbis.zenronia.impl.translation

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import app.video.DecoderState
import app.video.FrameInputFeeder
import app.video.OutputRenderLoop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingConsumer
import ru.gardetra.sbis.mobile.zenronia.generated.InitiatorStreamingInteractionInterface
import ru.gardetra.sbis.mobile.zenronia.generated.StreamInfo
import ru.gardetra.sbis.zenronia.impl.codec.getPrintableVideoCapabilities
import timber.log.Timber

internal class ZenroNiaDecoder(
    private val streamingInteraction: InitiatorStreamingInteractionInterface,
) {
    /**
     * Holds the codec between prepareAndStart and stopDecoding; it is null before and after.
     */
    internal var codec: MediaCodec? = null
    var currentStreamInfo: StreamInfo? = null

    private val job = SupervisorJob()

    /**
     * Each scope owns one thread, so frame feeding and rendering run in order on separate threads;
     * both share job, so cancelling it stops both.
     */
    var decoderScope: CoroutineScope = CoroutineScope(newSingleThreadContext("Saby Admin Decoder") + job)

    var renderingScope: CoroutineScope = CoroutineScope(newSingleThreadContext("Saby Admin Decoder Renderer") + job)

    private var state: DecoderState = DecoderState.CREATED

    /** Принимает новые кадры и передаёт их на декодирование. */
    private val callback = object : InitiatorStreamingConsumer {
        override fun onNewFrame(byteArray: ByteArray) {
            Timber.d("onNewFrame callback =" + this.hashCode())
            // Each frame gets its own coroutine on the decoder thread, so the streaming callback
            // returns without waiting for decoding.
            decoderScope.launch { FrameInputFeeder(this@ZenroNiaDecoder, byteArray)() }
        }
    }

    /** Настраивает декодер на вывод в [surface] и запускает приём и отрисовку кадров. */
    fun prepareAndStart(surface: Surface, streamInfo: StreamInfo) {
        // A second call, or a call after stopDecoding, throws.
        if (state != DecoderState.CREATED) {
            throw IllegalStateException()
        }
        state = DecoderState.STARTED
        Timber.i("prepareAndStart surface = $surface. streamInfo = $streamInfo. callback hash = ${callback.hashCode()}")

        this.currentStreamInfo = streamInfo

        val width: Int = streamInfo.width
        val height: Int = streamInfo.height

        val codec = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
        this.codec = codec
        Timber.i("videoCapabilities = ${codec.getPrintableVideoCapabilities(streamInfo.width, streamInfo.height)}")

        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)

        try {
            codec.configure(format, surface, null, 0)
        } catch (e: Exception) {
            // A configuration failure is rethrown with the codec's capabilities for this width and
            // height as the message.
            throw RuntimeException(codec.getPrintableVideoCapabilities(streamInfo.width, streamInfo.height), e)
        }

        Timber.w("mediaCodec start")
        codec.start()

        // The consumer is registered only after start(), so frames arrive once the codec is
        // running.
        streamingInteraction.setInitiatorStreamingConsumerCallback(callback)
        renderingScope.launch { OutputRenderLoop(surface, codec).render(this) }
    }

    fun stopDecoding() {
        check(state == DecoderState.STARTED){ "state = $state" }
        state = DecoderState.RELEASED

        // Cancelling first stops queued feeding and the render loop in both scopes before the
        // codec is released.
        job.cancel()

        Timber.w("stop decoding")
        streamingInteraction.setInitiatorStreamingConsumerCallback(null)

        try {
            this.codec?.apply {
                flush() //drop codec data
                stop()
                release()
            }
        } catch (e: Exception) { Timber.w(e) }
        finally {
            // Обнуляем ссылки, чтобы не занимать память
            codec = null
            // The finally block clears the references even when flush, stop or release throws;
            // such errors are only logged.
            currentStreamInfo = null
        }

        stopRecording()
    }

    /** Пока неизвестно что делать. Причем как в случае записи так и в случае общения. */
    fun startRecording() {

    }

    fun stopRecording() {

    }
}
