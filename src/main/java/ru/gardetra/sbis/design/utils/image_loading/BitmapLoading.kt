package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap
import android.net.Uri
import app.imageloading.BitmapLoader
import app.imageloading.ImageLoader
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSources
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/** Источник изображения для загрузки. */
sealed interface BitmapSource

/** Уже готовый битмап. */
class RawBitmap(val bitmap: Bitmap) : BitmapSource

/** Изображение по ссылке [imageUrl]. */
class ImageUrl(val imageUrl: String) : BitmapSource

/**
 * Загрузить изображение по [url] через Fresco; при [forceReload] ссылка сначала убирается из кэшей.
 * Ошибка загрузки бросается исключением, причина которого — ошибка Fresco (например, IOException сети).
 */
suspend fun launchBitmapLoading(url: String, forceReload: Boolean): BitmapReference = withContext(Dispatchers.IO) {
    val pipeline = Fresco.getImagePipeline()
    val uri = Uri.parse(url)
    if (forceReload) pipeline.evictFromCache(uri)
    val dataSource = pipeline.fetchDecodedImage(ImageRequest.fromUri(uri), null)
    try {
        val reference = try {
            DataSources.waitForFinalResult(dataSource)
        } catch (e: Throwable) {
            throw IllegalStateException("image loading failed: $url", e)
        } ?: throw IllegalStateException("no image: $url")
        try {
            val image = reference.get() as? CloseableBitmap ?: throw IllegalStateException("not a bitmap: $url")
            BitmapReference(image.underlyingBitmap.copy(Bitmap.Config.ARGB_8888, false))
        } finally {
            CloseableReference.closeSafely(reference)
        }
    } finally {
        dataSource.close()
    }
}

/** Загрузить изображение по этой ссылке как результат номер [requestId]. */
suspend fun String.loadBitmap(requestId: Int, forceReload: Boolean): ImageLoadingResult =
    BitmapLoader(this, requestId, forceReload).load()

/** Загрузить изображения загрузчиков по порядку; номер результата - позиция загрузчика в списке. */
internal fun List<ImageLoader>.getBitmaps(preferCache: Boolean): Flow<ImageLoadingResult> = flow {
    forEachIndexed { index, loader -> emit(loader.load(index, preferCache)) }
}
