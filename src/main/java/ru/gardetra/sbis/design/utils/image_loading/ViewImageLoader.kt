package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap
import android.util.LruCache
import app.imageloading.CollageLoader
import timber.log.Timber

/**
 * Загрузчик изображений для view: собирает результаты загрузки [ImageLoadingResult], строит из
 * загруженных битмапов коллаж размером [imageSize] и отдаёт его в [onBitmapPrepared].
 *
 * @property imageSize сторона итогового изображения в пикселях
 */
class ViewImageLoader(val imageSize: Int) {

    private val results = mutableListOf<ImageLoadingResult?>()
    private var preparedBitmap: Bitmap? = null

    /** Ключ, под которым готовое изображение кладётся в кэш; без ключа кэш не используется. */
    var cacheKey: String? = null

    /** Получатель готового изображения (коллажа). */
    var onBitmapPrepared: ((Bitmap) -> Unit)? = null

    /**
     * Запомнить результат загрузки изображения с номером [ImageLoadingResult.index].
     */
    fun updateImageLoadingResult(result: ImageLoadingResult) {
        while (results.size <= result.index) results.add(null)
        results[result.index] = result
    }

    /** Записать сообщение в лог загрузчика. */
    fun log(message: String) {
        Timber.d("ViewImageLoader@%x: %s", hashCode(), message)
    }

    /**
     * Построить коллаж из загруженных битмапов и отдать его, если загружено хотя бы одно
     * изображение, а остальные не ждут загрузки (каждый результат получен).
     */
    suspend fun buildAndDisplayCollageIfPossible() {
        if (results.isEmpty() || results.any { it == null }) return
        val bitmaps = results.filterIsInstance<BitmapResult>().map { it.reference.bitmap }.take(MAX_COLLAGE_SIZE)
        if (bitmaps.isEmpty()) return
        val collage = CollageLoader(bitmaps, CollageBuilder(), imageSize, imageSize).load() ?: return
        preparedBitmap = collage
        log("collage of ${bitmaps.size} prepared")
        onBitmapPrepared?.invoke(collage)
    }

    /** Положить подготовленное изображение в кэш под ключом [cacheKey]. */
    fun putPreparedBitmapToCache() {
        val key = cacheKey ?: return
        preparedBitmap?.let { cache.put(key, it) }
    }

    companion object {
        private const val MAX_COLLAGE_SIZE = 4

        /** Кэш подготовленных изображений. */
        val cache = LruCache<String, Bitmap>(32)
    }
}
