package ru.gardetra.sbis.common_barcodereader.image_compression

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/**
 * Позволяет сконвертировать изображение используя параметры сжатия.
 */
object ImageCompressor {

    /**
     * Функция для сжатия изображения в JPEG.
     *
     * @param maxSize           Максимальные размеры результирующего изображения в пикселях.
     * @param maxFileSize       Максимальный размер результирующего изображения в КБ.
     * @param maxQuality        Максимальное качество результирующего изображения в процентах.
     * @param stepDownOfQuality Шаг в процентах для уменьшения качества.
     *
     * @return Полученный JPEG.
     */
    fun compressImage(
        bitmap: Bitmap,
        maxSize: Size = Size(4300, 4300),
        maxFileSize: Int = 3072,
        maxQuality: Int = 90,
        stepDownOfQuality: Int = 5
    ): Bitmap {
        // Сжатие изображения до необходимых размеров.
        val compressedBitmap =
            bitmap.scale(img = bitmap, width = bitmap.width, height = bitmap.height, maxSize = maxSize)

        // The first attempt uses maxQuality.
        val stream = ByteArrayOutputStream()
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, maxQuality, stream)

        // Each retry lowers quality by stepDownOfQuality, starting from 100 - stepDownOfQuality.
        var quality = 100 - stepDownOfQuality
        // Integer division by 1024 means the output can exceed maxFileSize KB by up to 1023 bytes.
        // With the default 3072, up to 3146751 bytes passes.
        while (stream.toByteArray().size / 1024 > maxFileSize) {
            stream.reset()
            compressedBitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
            quality -= stepDownOfQuality
        }

        val byteInputStream = ByteArrayInputStream(stream.toByteArray())
        // Decoding the JPEG back gives a Bitmap with the compression artifacts applied. If
        // decoding fails, the scaled but unrecompressed bitmap is returned.
        return BitmapFactory.decodeStream(byteInputStream, null, null) ?: compressedBitmap
    }

    /**
     * Encodes this bitmap as JPEG at the given quality, 0..100.
     */
    fun Bitmap.toByteArray(quality: Int): ByteArray {
        val stream = java.io.ByteArrayOutputStream()
        this.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        return stream.toByteArray()
    }

    /**
     * Функция для масштабирования изображения так, чтобы оно уместилось в [maxSize] с сохранением пропорций.
     *
     * @param img     Исходное изображение.
     * @param width   Ширина исходного изображения в пикселях.
     * @param height  Высота исходного изображения в пикселях.
     * @param maxSize Максимальные размеры результирующего изображения в пикселях.
     *
     * @return Масштабированное изображение.
     */
    private fun Bitmap.scale(
        img: Bitmap,
        width: Int,
        height: Int,
        maxSize: Size
    ): Bitmap {
        // Общий множитель сжатия для обеих осей
        val ratio = minOf(
            if (width > maxSize.width) maxSize.width.toDouble() / width else 1.0,
            if (height > maxSize.height) maxSize.height.toDouble() / height else 1.0
        )

        // Размеры изображения после сжатия
        val size = Size((width * ratio).toInt(), (height * ratio).toInt())

        // The scale is derived from the truncated target size, so the output is exactly that size.
        // For example, 8600x4300 with max 4300x4300 gives a ratio of 0.5 and an output of
        // 4300x2150. The ratio never exceeds 1, so images are never enlarged.
        val matrix = Matrix()
        matrix.setScale(size.width.toFloat() / width, size.height.toFloat() / height)
        return Bitmap.createBitmap(img, 0, 0, width, height, matrix, false)
    }
}
