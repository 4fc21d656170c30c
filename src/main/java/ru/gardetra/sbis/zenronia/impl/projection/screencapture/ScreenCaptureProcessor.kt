/*
 * Sets up a hardware AVC encoder for screen capture and hands the caller a surface to draw frames
 * into. It returns either an EGLRender's surface, which feeds the encoder's input surface, or that
 * input surface itself. `prepare` builds and configures the codec, and `startEncoding` then starts
 * it. Encoded output reaches `consumer` either through the registered output callback or through a
 * polling loop on the IO scope, depending on whether a callback is set. `stopEncoding` tears down
 * the renderer, codec and surface in that order, and `release` cancels the IO scope. After
 * `release`, this instance cannot poll again.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.view.Surface
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.gl.EGLRender
import timber.log.Timber

internal sealed class ScreenCaptureProcessor {

    internal val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    abstract suspend fun prepare(displayConfiguration: DisplayConfiguration): Surface?

    abstract fun startEncoding()

    abstract fun stopEncoding()

    abstract fun release()

    /**
     * `qualityLevelFps` goes to the EGLRender, while the encoder itself is always configured for
     * 30 fps. The consumer's second argument is a keyframe flag of 1 or 0, not a full buffer info.
     */
    class MediaCodecProcessor(
        private var qualityLevelFps: Int = 25,
        private val keyFrameInterval: Int = 5,
        @JvmField internal val consumer: ((bufferData: ByteBuffer, bufferInfo: Int) -> Unit)? = null
    ) : ScreenCaptureProcessor() {

        private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

        lateinit var format: MediaFormat
            private set
        // This field is written by `stopEncoding` and read by the polling loop on another thread.
        // The loop stops once the field no longer holds the codec it started with.
        @Volatile private var codec: MediaCodec? = null
        private var inputSurface: Surface? = null

        private var eglRender: EGLRender? = null

        // Zero means no output has been seen yet. The first dequeued buffer sets both timestamps,
        // and later presentation times are measured from it: for example, 40,000,000 ns after the
        // first buffer gives ptsUs 40,000.
        @JvmField internal var startTimeNanos: Long = 0
        @JvmField internal var lastFrameTimeNanos: Long = 0

        @JvmField internal var outputBuffer: ByteBuffer? = null // очередь вывода
        @JvmField internal val rateCounter = RateCounter()

        private var codecCallback: MediaCodecOutputCallback? = null

        @Suppress("DEPRECATION")
        override suspend fun prepare(displayConfiguration: DisplayConfiguration): Surface? {
            Timber.i("prepare mediaCodec, displayConfiguration = $displayConfiguration")
            // The codec is created before any validation so that its capabilities can be queried.
            // On every failure path after this point it must be released, as the configure catch
            // does.
            val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)

            val videoCapabilities =
                codec.codecInfo.getCapabilitiesForType(MediaFormat.MIMETYPE_VIDEO_AVC).videoCapabilities
            Timber.i(
                "videoCapabilities = " + mutableMapOf(
                    "bitrateRange" to videoCapabilities.bitrateRange.toString(),
                    "supportedFrameRates" to videoCapabilities.supportedFrameRates.toString(),
                    "supportedHeights" to videoCapabilities.supportedHeights.toString(),
                    "supportedWidths" to videoCapabilities.supportedWidths.toString(),
                    "heightAlignment" to videoCapabilities.heightAlignment.toString(),
                    "widthAlignment" to videoCapabilities.widthAlignment.toString()
                ).toString()
            )

            format = MediaFormat.createVideoFormat(
                MediaFormat.MIMETYPE_VIDEO_AVC,
                displayConfiguration.width,
                displayConfiguration.height
            )
            format.setInteger(MediaFormat.KEY_BIT_RATE, displayConfiguration.bitrate())

            // Set some required properties. The media codec may fail if these aren't defined.
            val frameRate = 30
            // The capability check below also uses this fixed rate, so support is checked for 30
            // fps whatever `qualityLevelFps` is.
            format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
            format.setInteger(MediaFormat.KEY_PRIORITY, 0) // realtime priority

            // A surface color format is required because input arrives through
            // `createInputSurface` rather than through input buffers.
            format.setInteger(
                MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
            )

            // Specified in seconds (MediaFormat.KEY_I_FRAME_INTERVAL)
            val iFrameIntervalSeconds = keyFrameInterval
            // With the default of 5, the encoder is asked for a keyframe every 5 seconds, about
            // 150 frames at 30 fps.
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameIntervalSeconds)

            // These capability checks only log. An unsupported size or rate, or an exception from
            // the queries, does not stop preparation.
            try {
                val areSizeAndRateSupported = videoCapabilities.areSizeAndRateSupported(
                    displayConfiguration.width, displayConfiguration.height, frameRate.toDouble()
                )
                if (!areSizeAndRateSupported) {
                    scope.launch {
                        reportImage(displayConfiguration, videoCapabilities)
                    }
                    Timber.w("areSizeAndRateSupported false. displayConfiguration = $displayConfiguration")
                }
                val supportedFrameRatesFor = videoCapabilities.getSupportedFrameRatesFor(
                    displayConfiguration.width,
                    displayConfiguration.height
                )
                val supportedHeightsFor = videoCapabilities.getSupportedHeightsFor(displayConfiguration.width)
                Timber.i("areSizeAndRateSupported = $areSizeAndRateSupported")
                Timber.i(" getSupportedFrameRatesFor = $supportedFrameRatesFor")
                Timber.i(" getSupportedHeightsFor = $supportedHeightsFor")
            } catch (exception: Exception) {
                Timber.w(exception)
            }

            try {
                // If configuration fails, the codec is released before rethrowing, so no encoder
                // instance leaks. The fields are still unassigned at that point.
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            } catch (e: Exception) {
                codec.release()
                throw e
            }

            // Android requires the input surface to be created after configure and before start.
            this.inputSurface = codec.createInputSurface()

            // Setting a callback puts the codec in asynchronous mode, so `startEncoding` skips its
            // polling loop. `stopEncoding` clears the enabled flag first.
            this.codecCallback =
                MediaCodecOutputCallback(this).also { it.enabled = true }.also { codec.setCallback(it) }

            this.outputBuffer = null

            // The field is published only after configuration succeeds, so the polling loop and
            // `stopEncoding` never see a half-configured codec.
            this.codec = codec

            return try {
                val eglRender = EGLRender(inputSurface!!, displayConfiguration.width, displayConfiguration.height, qualityLevelFps)
                this.eglRender = eglRender
                eglRender.decodeSurface
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "EGLRender DISABLED")
                this.inputSurface
            }
        }

        // Only the IO scope is cancelled here. The codec, surface and renderer are freed by
        // `stopEncoding`.
        override fun release() {
            Timber.d("release...")
            ioScope.cancel()
        }

        override fun startEncoding() {
            Timber.d("startEncoding")
            // Local snapshot: the loop ends once stopEncoding nulls the field. A codec with a
            // callback is in asynchronous mode, where dequeueOutputBuffer throws and the callback
            // takes the output, so the loop runs only for a codec without one.
            val codec = codec
            if (codecCallback == null) ioScope.launch {
                while (isActive && this@MediaCodecProcessor.codec === codec) {
                    if (codec != null) {
                        try {
                            val bufInfo = MediaCodec.BufferInfo()
                            // The 2000 µs timeout keeps each wait short, so `isActive` and the
                            // codec identity are rechecked about every 2 ms.
                            val outIndex = codec.dequeueOutputBuffer(bufInfo, 2000L)
                            if (outIndex >= 0) {
                                val now = System.nanoTime()

                                if (startTimeNanos == 0L) {
                                    startTimeNanos = now
                                    lastFrameTimeNanos = now
                                }

                                val outputBuffer: ByteBuffer = codec.getOutputBuffer(outIndex) ?: continue
                                val ptsUs = (now - startTimeNanos) / 1000L

                                // Position and limit narrow the buffer to the valid payload
                                // reported in `bufInfo`.
                                outputBuffer.position(bufInfo.offset)
                                outputBuffer.limit(bufInfo.offset + bufInfo.size)

                                val flags = when (bufInfo.flags and MediaCodec.BUFFER_FLAG_KEY_FRAME ) {
                                    MediaCodec.BUFFER_FLAG_KEY_FRAME -> 1
                                    else -> 0
                                }
                                Timber.w("read: ${bufInfo.size} - flags: $flags - ${ptsUs}us")
                                consumer?.invoke(outputBuffer, flags)

                                // The buffer goes back to the codec right after the consumer
                                // returns, so the consumer must finish with its contents
                                // synchronously.
                                codec.releaseOutputBuffer(outIndex, false)
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            Timber.w(e)
                        }
                    }
                }
            }
            // The codec is started after the loop is launched; a null codec is skipped.
            codec?.start()
        }

        // The order matters: first the callback is disabled and the renderer stopped, then the
        // codec is stopped and released, then its input surface. Nulling `codec` ends the polling
        // loop's identity check.
        override fun stopEncoding() {
            Timber.d("stopEncoding")
            codecCallback?.enabled = false
            codecCallback = null
            eglRender?.stop()
            codec?.stop()
            codec?.release()
            inputSurface?.release()
            inputSurface = null
            codec = null
            eglRender = null
        }

        fun changeQualityLevel(fps: Int) {
            Timber.i("changeQualityLevel fps = $fps")
            // The stored value is used by the next `prepare` when it creates a renderer. The live
            // renderer, if any, is updated right away.
            qualityLevelFps = fps
            eglRender?.setFps(fps)
        }
    }

}

private fun reportImage(
    displayConfiguration: DisplayConfiguration,
    videoCapabilities: MediaCodecInfo.VideoCapabilities
) {

}
