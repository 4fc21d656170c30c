/*
 * Loads an image through the Fresco pipeline from a reformatted preview URL and returns a
 * rounded-corner bitmap made by NotificationUtils. It returns null on failure or when the result
 * is not a bitmap.
 */
package app.notify

import android.graphics.Bitmap
import android.net.Uri
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.zenronia.impl.notifications.NotificationUtils

/**
 * Вспомогательный класс для получения bitmap из imageUrl.
 *
 * @property notificationUtils Ссылка на класс для использования в getRoundedCornerBitmap.
 * @property imageUrl Адрес фотографии.
 * @property playlistPhotoSize Размер фотографии.
 */
class BitmapFetchCoroutine constructor(
        private val notificationUtils: NotificationUtils,
        private val imageUrl: String,
        private val playlistPhotoSize: Int
) {

    suspend fun fetch(): Bitmap? {
        var bitmap: Bitmap? = null
        // Both the width and the height arguments get playlistPhotoSize; for example, 128 asks for
        // a 128 by 128 CROP preview.
        val imageRequest: ImageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(PreviewerUrlUtil
                        .formatImageUrl(imageUrl, playlistPhotoSize, playlistPhotoSize, PreviewerUrlUtil.ScaleMode.CROP)))
                .build()
        val dataSource: DataSource<CloseableReference<CloseableImage>?> =
                Fresco.getImagePipeline().fetchDecodedImage(imageRequest, null)
        val imageReference: CloseableReference<CloseableImage>? = try {
            // waitForFinalResult blocks the current thread until the source finishes, and rethrows
            // its failure.
            DataSources.waitForFinalResult(dataSource)
        } catch (exception: Throwable) {
            dataSource.close()
            return bitmap
        }
        // Only a CloseableBitmap gives a result; a null reference or any other image type leaves
        // bitmap null.
        val image: CloseableImage? = imageReference?.get()
        if (image is CloseableBitmap) {
            bitmap = notificationUtils.getRoundedCornerBitmap(image.underlyingBitmap)
        }
        // Closing comes after getRoundedCornerBitmap has read the underlying bitmap, so that
        // bitmap is not released while it is still in use.
        CloseableReference.closeSafely(imageReference)
        dataSource.close()
        return bitmap
    }
}
