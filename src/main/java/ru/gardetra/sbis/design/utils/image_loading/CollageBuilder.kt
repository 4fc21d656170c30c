/*
 * Builds one ARGB_8888 bitmap of the given size from two, three or four source bitmaps. Each
 * combine overload only works out target rectangles by halving the width and height. It then
 * passes bitmap–rectangle pairs to draw, which paints each source center-cropped into its
 * rectangle.
 */
package ru.gardetra.sbis.design.utils.image_loading

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect

/**
 * Сборщик коллажей: рисует 2, 3 или 4 изображения на одном битмапе [width] x [height].
 * Два изображения делят его пополам по вертикали, три - левая половина и две четверти справа,
 * четыре - четыре четверти.
 */
class CollageBuilder {

    /**
     * Odd sizes are split by integer division. A width of 101 gives a left part of 0..50 and a
     * right part of 50..101, so the right side gets the extra pixel.
     */
    fun combine(first: Bitmap, second: Bitmap, width: Int, height: Int): Bitmap =
        draw(width, height, first to Rect(0, 0, width / 2, height), second to Rect(width / 2, 0, width, height))

    fun combine(first: Bitmap, second: Bitmap, third: Bitmap, width: Int, height: Int): Bitmap =
        draw(
            width, height,
            first to Rect(0, 0, width / 2, height),
            second to Rect(width / 2, 0, width, height / 2),
            third to Rect(width / 2, height / 2, width, height)
        )

    fun combine(first: Bitmap, second: Bitmap, third: Bitmap, fourth: Bitmap, width: Int, height: Int): Bitmap =
        draw(
            width, height,
            first to Rect(0, 0, width / 2, height / 2),
            second to Rect(width / 2, 0, width, height / 2),
            third to Rect(0, height / 2, width / 2, height),
            fourth to Rect(width / 2, height / 2, width, height)
        )

    private fun draw(width: Int, height: Int, vararg parts: Pair<Bitmap, Rect>): Bitmap {
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // Parts are drawn in order with no paint. The source rect from centerCrop is stretched
        // into the target, so the aspect ratio is kept, and the targets tile the result without
        // overlap.
        parts.forEach { (bitmap, target) -> canvas.drawBitmap(bitmap, centerCrop(bitmap, target), target, null) }
        return result
    }

    /** Часть [bitmap] с пропорциями [target] из его центра. */
    private fun centerCrop(bitmap: Bitmap, target: Rect): Rect {
        // Scale is the largest factor at which the target's shape fits inside the source. A
        // 400x200 source into a 100x100 target gives min(4, 2) = 2, so the crop is 200x200 at left
        // 100, top 0, trimming the wider side equally.
        val scale = minOf(bitmap.width.toFloat() / target.width(), bitmap.height.toFloat() / target.height())
        val w = (target.width() * scale).toInt()
        val h = (target.height() * scale).toInt()
        val left = (bitmap.width - w) / 2
        val top = (bitmap.height - h) / 2
        return Rect(left, top, left + w, top + h)
    }
}
