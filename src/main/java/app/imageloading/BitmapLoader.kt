package app.imageloading

import ru.gardetra.sbis.design.utils.image_loading.BitmapResult
import ru.gardetra.sbis.design.utils.image_loading.Failure
import ru.gardetra.sbis.design.utils.image_loading.ImageLoadingResult
import ru.gardetra.sbis.design.utils.image_loading.NotRequested
import ru.gardetra.sbis.design.utils.image_loading.launchBitmapLoading
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Класс, загружающий Bitmap с помощью API, предоставляемого дизайн системой.
 *
 * @property url ссылка, по которой загружать изображение.
 * @property requestId идентификатор запроса.
 * @property forceReload флаг, передаваемый в загрузку изображения.
 */
internal class BitmapLoader(val url: String, val requestId: Int, val forceReload: Boolean) {

    /**
     * Загружает изображение по указанному [url].
     */
    suspend fun load(): ImageLoadingResult {
        // Any failure other than cancellation becomes a Failure result instead of propagating.
        return try {
            // An empty url returns NotRequested without loading; this return exits the try before
            // the catch can apply.
            if (url.isEmpty()) return NotRequested(requestId)

            BitmapResult(launchBitmapLoading(url, forceReload), requestId)
        } catch (e: Exception) {
            // Отмена корутины пробрасывается дальше
            if (e is CancellationException) throw e
            Timber.d(e, "loadBitmap failed url - $url")
            // The failure is flagged as I/O only when the cause is an IOException; the exception
            // itself is kept in the result.
            Failure(e.cause is IOException, requestId, e)
        }
    }
}
