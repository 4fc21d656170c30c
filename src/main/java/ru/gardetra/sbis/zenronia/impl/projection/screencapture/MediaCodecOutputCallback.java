/*
 * Receives encoded output from an asynchronous MediaCodec and hands each frame both to the
 * processor's consumer and to ScreenCapturerInterface. Codec config buffers are copied into the
 * processor's outputBuffer and joined in front of the next frame, so the two arrive as one buffer.
 * The processor also holds the timestamps and rate counter that each buffer updates. The enabled
 * flag decides whether any of this runs.
 */
package ru.gardetra.sbis.zenronia.impl.projection.screencapture;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import java.nio.ByteBuffer;

import ru.gardetra.sbis.mobile.remotecontrol.ScreenCapturerInterface;

import timber.log.Timber;

/**
 * Обработчик результатов работы MediaCodec.
 */
public final class MediaCodecOutputCallback extends MediaCodec.Callback{

    public final ScreenCaptureProcessor.MediaCodecProcessor processor;
    /**
     * When false, every output buffer is released unread and nothing is counted or logged.
     */
    public boolean enabled;

    public MediaCodecOutputCallback(ScreenCaptureProcessor.MediaCodecProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        try {
            if (!enabled) {
                codec.releaseOutputBuffer(index, false);
                return;
            }

            final ByteBuffer outputBuffer = codec.getOutputBuffer(index);
            if (outputBuffer == null) {
                return;
            }

            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == MediaCodec.BUFFER_FLAG_CODEC_CONFIG) {
                // Codec config data is kept and prepended to the next frame.
                processor.outputBuffer = ByteBuffer.allocateDirect(outputBuffer.limit()).put(outputBuffer);
                if (processor.outputBuffer != null) {
                    // Rewinding lets the next put copy the saved data from position zero instead
                    // of from the end the first put left.
                    processor.outputBuffer.rewind();
                }
            } else {
                if (processor.outputBuffer != null) {
                    // The joined buffer is sized from both limits: for example, 30 config bytes
                    // plus a 1000-byte frame give 1030.
                    final ByteBuffer buffer = ByteBuffer.allocateDirect(processor.outputBuffer.limit() + outputBuffer.limit())
                            .put(processor.outputBuffer)
                            .put(outputBuffer);
                    buffer.rewind();
                    if (processor.consumer != null) {
                        processor.consumer.invoke(buffer, buffer.limit());
                    }
                    ScreenCapturerInterface.Companion.onNewFrameEncoded(buffer, buffer.limit());
                    // Clearing it means the config is prepended only once, to the first frame
                    // after it.
                    processor.outputBuffer = null;
                } else {
                    if (processor.consumer != null) {
                        processor.consumer.invoke(outputBuffer, info.size);
                    }
                    // elapsedRealtime is in milliseconds, so this logs a frame size at most once
                    // every ten seconds.
                    if (SystemClock.elapsedRealtime() - processor.lastFrameTimeNanos > 10_000L) {
                        Timber.i("new frame, last frame info.size = " + info.size);
                        processor.lastFrameTimeNanos = SystemClock.elapsedRealtime();
                    }
                    ScreenCapturerInterface.Companion.onNewFrameEncoded(outputBuffer, info.size);
                }
            }

            if ((info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) == MediaCodec.BUFFER_FLAG_KEY_FRAME)
                Timber.i("key frame " + info.size);

            // Config buffers are counted here as well as frames.
            processor.rateCounter.event();
            if (SystemClock.elapsedRealtime() - processor.startTimeNanos > 1_000L) {
                Timber.d("estimated FPS = " + processor.rateCounter.getFrequency());
                processor.startTimeNanos = SystemClock.elapsedRealtime();
            }
            codec.releaseOutputBuffer(index, false);
        } catch (final Exception e) {
            Timber.w(e, "releaseOutputBuffer");
            // The buffer is still released after a failure, and a second failure is ignored.
            try {
                codec.releaseOutputBuffer(index, false);
            } catch (final Exception ignored) {
            }
        }

    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        // Errors are only logged, and the codec is left as it is.
        Timber.e(e);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        Timber.w("onOutputFormatChanged");
    }
}
