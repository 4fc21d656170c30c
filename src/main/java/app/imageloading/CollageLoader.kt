package app.imageloading

import android.graphics.Bitmap
import ru.gardetra.sbis.design.utils.image_loading.CollageBuilder

/**
 * Собирает колаж из переданных изображений с учётом их количества.
 *
 * @property images изображения, которые необходимо использовать в колаже.
 * @property builder поставщик функций для сборки колажей.
 * @property width ширина колажа.
 * @property height высота колажа.
 */
internal class CollageLoader(
    private val images: List<Bitmap>,
    private val builder: CollageBuilder,
    private val width: Int,
    private val height: Int
) {

    /**
     * Собирает колаж.
     * @return колаж.
     */
    suspend fun load() = when (images.size) {
        // No images gives a null collage rather than an error.
        0 -> null
        // A single image is returned as is, without width and height applied.
        1 -> images.single()
        // Two to four images are combined in list order; more than four throws
        // IllegalStateException.
        2 -> builder.combine(images.first(), images.last(), width, height)
        3 -> builder.combine(
            images[0], images[1],
            images[2], width, height
        )
        4 -> builder.combine(
            images[0], images[1],
            images[2], images[3], width, height
        )
        else -> error("Unexpected images count ${images.size}")
    }

}
