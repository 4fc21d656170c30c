package app.video

import android.media.MediaCodec
import android.view.Surface
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import timber.log.Timber

/**
 * Цикл рендеринга декодированных кадров на Surface.
 */
internal class OutputRenderLoop(
    private val surface: Surface,
    private val codec: MediaCodec
) {
    /**
     * Читает выходные буферы, пока корутина активна и поверхность валидна.
     * При успешном чтении (индекс буфера >= 0) отправляет данные на Surface.
     * При исключении цикл завершается, ошибка логируется.
     * Отвечает за отправку декодированных кадров на поверхность (Surface).
     */
    suspend fun render(scope: CoroutineScope) {
        // Cancellation is only seen between iterations, because the dequeue below blocks without a
        // timeout.
        while (scope.isActive && surface.isValid) {
            // A new BufferInfo is made for each dequeue.
            val surfaceBufferInfo = MediaCodec.BufferInfo()
            try {
                val index = codec.dequeueOutputBuffer(surfaceBufferInfo, -1)
                // Negative indices are skipped and the loop waits again.
                if (index >= 0) {
                    // Passing true renders the buffer to the surface.
                    codec.releaseOutputBuffer(
                        index,
                        true
                    )
                }
            } catch (exception: CancellationException) {
                Timber.d(exception, "cancel coroutine renderingScope")
                throw exception
            } catch (exception: Exception) {
                Timber.w(exception)
                break
            }
        }
    }
}
