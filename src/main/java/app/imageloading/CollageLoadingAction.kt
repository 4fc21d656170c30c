package app.imageloading

import ru.gardetra.sbis.design.utils.image_loading.BitmapResult
import ru.gardetra.sbis.design.utils.image_loading.ImageLoadingResult
import ru.gardetra.sbis.design.utils.image_loading.ViewImageLoader
import ru.gardetra.sbis.design.utils.image_loading.getBitmaps
import versioncheck.ui.ActionCollector

/**
 * Асинхронно отображает коллаж и загружает недостающие битмапы.
 *
 * @property loadedImages проинициализированные загрузчики на основе исходных [Uri].
 * @property loader загрузчик изображений, в котором непосредственно загружаются квадратные изображения.
 * @property results итоговая коллекция результатов загрузки изображений.
 *
 * @param preferCache флаг приоритета использования локального кеша.
 */
internal class CollageLoadingAction(
    private val loadedImages: List<ImageLoader>,
    private val loader: ViewImageLoader,
    private val results: List<ImageLoadingResult?>,
    private val preferCache: Boolean,
) {
    /**
     * Displays any collage before loading starts; loading runs only when some result is not yet a
     * bitmap.
     */
    suspend operator fun invoke() {
        // Показываем коллаж, если загрузчиков больше одного.
        if (loadedImages.size > 1) loader.buildAndDisplayCollageIfPossible()

        // Если все результаты являются Bitmap, то выходим, так как новые загрузки не требуются.
        if (results.all { result -> result is BitmapResult }) return

        // В противном случае запускаем загрузку и обработку итоговых [ImageLoadingResult] для полученных [Bitmap]'ов.
        loadedImages.getBitmaps(preferCache)
            .collect(ActionCollector(6, loader, results))
    }
}
