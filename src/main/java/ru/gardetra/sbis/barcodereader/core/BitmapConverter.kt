/*
 * Converts a Bitmap into a planar YUV byte array of width*height*3/2 bytes: a full Y plane
 * followed by a V plane, then a U plane. It reads every pixel into an ARGB array and applies an
 * integer RGB-to-YUV formula. Each result is clamped to 0..255. It writes chroma only for pixels
 * that have an even running index on even rows. The input bitmap is recycled before returning.
 */
package ru.gardetra.sbis.barcodereader.core

import android.graphics.Bitmap

/**
 * Класс для конвертации изображения ввиде Bitmap в массив байтов.
 * Формат цвета : YV12
 */
object BitmapConverter {

    fun getYV12(inputWidth: Int, inputHeight: Int, input: Bitmap): ByteArray {
        val size = inputWidth * inputHeight
        var U: Int
        var V: Int
        var Y: Int
        var i = 0
        var j = 0

        val argb = IntArray(size)
        input.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)

        val yuv = ByteArray(size * 3 / 2)
        var y_index = 0
        var v_index = size
        // The V plane starts at size and the U plane at size + size/4. For a 4x4 image, Y occupies
        // 0..15, V occupies 16..19 and U occupies 20..23, for 24 bytes in total.
        var u_index = size + size / 4
        for (y in 0 until inputHeight) {
            for (x in 0 until inputWidth) {
                val R = argb[j] and 0x00ff0000 shr 16
                val G = argb[j] and 0x0000ff00 shr 8
                val B = argb[j] and 0x000000ff
                // well known RGB to YUV algorithm
                Y = (66 * R + 129 * G + 25 * B + 128 shr 8) + 16
                U = (-38 * R - 74 * G + 112 * B + 128 shr 8) + 128
                V = (112 * R - 94 * G - 18 * B + 128 shr 8) + 128
                yuv[y_index++] = (if (Y < 0) 0 else if (Y > 255) 255 else Y).toByte()
                // The index checks stop chroma writes from running past the end of the array.
                if (y % 2 == 0 && i % 2 == 0 && v_index <= yuv.size - 1 && u_index <= yuv.size - 1) {
                    yuv[v_index++] = (if (V < 0) 0 else if (V > 255) 255 else V).toByte()
                    yuv[u_index++] = (if (U < 0) 0 else if (U > 255) 255 else U).toByte()
                }

                i++
                j++
            }
        }
        // The caller's bitmap is recycled here, so it must not be drawn or read after this call.
        input.recycle()
        return yuv
    }

}
