package app.video

import android.media.MediaCodec
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import ru.gardetra.sbis.zenronia.impl.translation.ZenroNiaDecoder
import timber.log.Timber

/**
 * Подает сжатые кадры в input-буфер декодера.
 * @property decoder декодер, принимающий сжатые кадры.
 * @property frameData сжатые байты видеоданных, которые необходимо передать декодеру.
 */
internal class FrameInputFeeder(
    private val decoder: ZenroNiaDecoder,
    private val frameData: ByteArray,
) {
    /**
     * Подает сжатые кадры в input-буфер декодера.
     */
    suspend operator fun invoke() {
        //помещаем на вход кадр
        var inputBuffer: ByteBuffer? = null
        var inputIndex: Int

        try {
            val codec = decoder.codec ?: return
            // A negative timeout waits indefinitely for a free input buffer.
            inputIndex = codec.dequeueInputBuffer(-1)

            Timber.d("dequeueInputBuffer = $inputIndex")
            // Any negative index ends the call without queueing; a format change is only logged.
            if (inputIndex >= 0) {
                // The codec is read again and may have become null, which also ends the call.
                inputBuffer = (decoder.codec ?: return).getInputBuffer(inputIndex)
                inputBuffer?.clear()
            } else {
                if (inputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    Timber.w("MediaCodec.INFO_OUTPUT_FORMAT_CHANGED")
                }
                return
            }
        } catch (exception: CancellationException) {
            Timber.d(exception, "cancel coroutine from onNewFrame")
            throw exception
        } catch (exception: Exception) {
            Timber.e(exception, "onNewFrame")
            return
        }

        try {
            // A frame larger than the buffer throws here; it is logged below and the buffer is returned empty.
            inputBuffer?.put(frameData)
            decoder.codec
                ?.queueInputBuffer(inputIndex, 0, frameData.size, System.nanoTime(), 0)
        } catch (exception: CancellationException) {
            Timber.d(exception, "cancel coroutine from onNewFrame")
            throw exception
        } catch (exception: Exception) {
            Timber.e(exception, "onNewFrame")
            runCatching { decoder.codec?.queueInputBuffer(inputIndex, 0, 0, System.nanoTime(), 0) }
            return
        }
    }
}
