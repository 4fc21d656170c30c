package ru.gardetra.sbis.barcodereader.core.camerax

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicYuvToRGB

import java.nio.ByteBuffer

import timber.log.Timber

/**
 * Класс для конвертации изображений из формата YUV в RGB,
 * способствует преобразованию изображений для дальноежшей обработки
 *
 */
class YUVtoRGB {

    /**
     * Packs the cropped region of a YUV_420_888 image in NV21 order: the full Y plane, then
     * interleaved V and U. RenderScript then converts it to ARGB_8888.
     */
    fun translateYUV(image: Image, context: Context?): Bitmap {
        
        // Получаем размеры области обрезки изображения
        val croppedRect = image.cropRect
        // Example: a 640x480 crop needs 640*480*12/8 = 460800 bytes. That is 307200 bytes of Y,
        // then 153600 bytes of interleaved V and U.
        val croppedWidth = croppedRect.width()
        val croppedHeight = croppedRect.height()
        val planes = image.planes
        // Scratch row sized by the Y plane's row stride. It is reused for every plane.
        val rowData = ByteArray(planes[0].rowStride)

        // Выделяем целевой байтовый массив для хранения кадра в формате YUV
        val dataDirect = ByteBuffer.allocateDirect(croppedWidth * croppedHeight
                * ImageFormat.getBitsPerPixel(ImageFormat.YUV_420_888) / 8)

        // Перебираем и конвертируем разные слои изображения
        var channelOffset = 0
        var outputStride = 0
        for (planeIndex in 0..2) {
            when (planeIndex) {
                0 -> {
                    // Яркость (Y) пишем подряд в начало массива
                    channelOffset = 0
                    outputStride = 1
                }
                1 -> {
                    // Слой U пишем через байт, начиная со второго байта после яркости
                    channelOffset = croppedWidth * croppedHeight + 1
                    outputStride = 2
                }
                2 -> {
                    // Слой V пишем через байт, начиная сразу после яркости
                    channelOffset = croppedWidth * croppedHeight
                    outputStride = 2
                }
            }


            val buffer = planes[planeIndex].buffer
            val rowStride = planes[planeIndex].rowStride
            val pixelStride = planes[planeIndex].pixelStride
            // U and V are subsampled by 2 in both directions, so width, height and crop offsets
            // are halved for them.
            val shift = if (planeIndex == 0) 0 else 1
            val widthDiv = croppedWidth shr shift
            val heightDiv = croppedHeight shr shift

            // Сдвигаем указатель на позицию целевого кадра в полученном "стриме"
            buffer.position(rowStride * (croppedRect.top shr shift) + pixelStride
                    * (croppedRect.left shr shift))

            for (row in 0 until heightDiv) {
                val length: Int
                if (pixelStride == 1 && outputStride == 1) {
                    // По возможности используем пакетное копирование
                    length = widthDiv
                    buffer[dataDirect.array(), channelOffset, length]
                    channelOffset += length
                } else {
                    // В противном случае копируем по одному байту за раз
                    length = (widthDiv - 1) * pixelStride + 1
                    // Reads only up to the last needed sample, because the final row may be
                    // shorter than rowStride. For example, 320 samples at pixel stride 2 read 639
                    // bytes.
                    buffer[rowData, 0, length]
                    for (col in 0 until widthDiv) {
                        dataDirect.array()[channelOffset] = rowData[col * pixelStride]
                        channelOffset += outputStride
                    }
                }
                // No skip after the last row, where the buffer may end before a full stride.
                if (row < heightDiv - 1) {
                    buffer.position(buffer.position() + rowStride - length)
                }
            }
        }


        val bitmap = Bitmap.createBitmap(croppedWidth, croppedHeight, Bitmap.Config.ARGB_8888)
        try {
            val rs = RenderScript.create(context)
            val out = Allocation.createFromBitmap(rs, bitmap)
            // Выделяем массив байтов
            val yuvType = Allocation.createSized(rs, Element.U8(rs), dataDirect.array().size)

            yuvType.copyFrom(dataDirect.array())

            // Выполняем преобразование кадра из YUV в RGB
            val yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs))
            yuvToRgbIntrinsic.setInput(yuvType)
            yuvToRgbIntrinsic.forEach(out)

            out.copyTo(bitmap)
            // A new RenderScript context and its allocations are created and destroyed for every
            // frame.
            yuvType.destroy()
            out.destroy()
            yuvToRgbIntrinsic.destroy()
            rs.destroy()
        } catch (e: Exception) {
            // Если не удалось преобразовать изображение, возвращаем пустой битмап
            Timber.e("Returning empty bitmap. Conversion exception: " + e.localizedMessage)
        }
        return bitmap
    }
}
