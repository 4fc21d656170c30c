package app.imageloading

import ru.gardetra.sbis.design.utils.image_loading.ImageLoadingResult
import ru.gardetra.sbis.design.utils.image_loading.loadBitmap

/**
 * Загрузчик одного изображения коллажа по ссылке [url].
 */
internal class ImageLoader(val url: String) {

    /**
     * Загрузить изображение как результат номер [index]; при [preferCache] годится изображение из
     * кэша, иначе оно загружается заново.
     */
    suspend fun load(index: Int, preferCache: Boolean): ImageLoadingResult =
        url.loadBitmap(index, !preferCache)
}
