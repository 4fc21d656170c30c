package app.imageloading

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.utils.image_loading.BitmapReference
import ru.gardetra.sbis.design.utils.image_loading.BitmapResult
import ru.gardetra.sbis.design.utils.image_loading.BitmapSource
import ru.gardetra.sbis.design.utils.image_loading.ImageLoadingResult
import ru.gardetra.sbis.design.utils.image_loading.ImageUrl
import ru.gardetra.sbis.design.utils.image_loading.RawBitmap
import ru.gardetra.sbis.design.utils.image_loading.loadBitmap

/**
 * Flow, предоставляющий битмапы для любых источников.
 *
 * @property sources источники битмапов.
 * @property useCache флаг, передаваемый при загрузке изображения по ссылке.
 */
class BitmapLoadingFlow(private val sources: List<BitmapSource>,
                        private val useCache: Boolean) {

    /**
     * Отправляет в [collector] результат для каждого источника.
     * Если [RawBitmap] - будет отдан готовый битмап.
     * Если [ImageUrl] - будет попытка загрузить битмап по заданной ссылке.
     */
    suspend fun collect(collector: FlowCollector<ImageLoadingResult>) = sources.forEachIndexed { index, source ->
        val result = when(source) {
            is RawBitmap -> BitmapResult(BitmapReference(source.bitmap), index)
            is ImageUrl -> {
                val url = source.imageUrl
                // The source index is used as the result id, so each result maps back to its
                // position in sources; useCache is forwarded unchanged.
                url.loadBitmap(index, useCache)
            }
        }

        // Results are emitted in source order; each URL load finishes before the next source is
        // handled.
        collector.emit(result)
    }
}
