package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap

/**
 * Ссылка на загруженный [bitmap].
 */
class BitmapReference(val bitmap: Bitmap)

/**
 * Результат загрузки изображения с номером [index] в списке загружаемых изображений.
 */
sealed class ImageLoadingResult(val index: Int)

/** Изображение загружено: [reference] ссылается на битмап. */
class BitmapResult(val reference: BitmapReference, index: Int) : ImageLoadingResult(index) {
    override fun toString() = "BitmapResult(index=$index)"
}

/** Изображение не запрашивалось (например, нет ссылки). */
class NotRequested(index: Int) : ImageLoadingResult(index) {
    override fun toString() = "NotRequested(index=$index)"
}

/**
 * Загрузка не удалась.
 *
 * @property isNetworkError ошибка ввода-вывода (сеть)
 * @property error причина
 */
class Failure(val isNetworkError: Boolean, index: Int, val error: Throwable) : ImageLoadingResult(index) {
    override fun toString() = "Failure(index=$index, isNetworkError=$isNetworkError, error=$error)"
}
