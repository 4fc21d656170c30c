/*
 * Scanner view that decodes camera frames and still images with an ML Kit detector. Frames go
 * straight to the detector. Images are decoded as they are first and, only if nothing is found,
 * decoded again after their colours are inverted, so a code printed light on dark is read as dark
 * on light. The inversion helper keeps its buffer and counters on a single object, so every call
 * uses the same fields.
 */
package ru.gardetra.sbis.barcodereader.mlkit

import android.content.Context
import android.graphics.Bitmap
import android.util.Size

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.view.BarcodeScannerView
import ru.gardetra.sbis.common_barcodereader.barcode_detector.mlkit.MlKitDetector

/**
 * Реализация сканера для распознавания маркировки или штрихкодов на товаре на основе ML Kit.
 */
class MLKitScannerView(context: Context) : BarcodeScannerView(context) {

    override val scannerType: ScannerSettings.ScannerType
        get() = ScannerSettings.ScannerType.USE_MLKIT

    private val mlKitDetector = MlKitDetector()

    override fun decodeFrame(
        data: ByteArray,
        size: android.util.Size,
        rotation: Int
    ): List<Barcode> {
        return mlKitDetector.detectFromByteArray(data, size, rotation)
    }

    /**
     * ifEmpty turns an empty first result into null, which makes the elvis branch run. The second
     * pass gets the same bitmap that invertBitmap changes in place, so the caller's bitmap is left
     * inverted. Each pass is given the 3000 ms IMAGE_ANALYZE_TIMEOUT_MS.
     */
    override fun decodeImage(image: Bitmap, rotationDegrees: Int): List<Barcode> {
        return mlKitDetector.detectFromBitmap(
            image,
            rotationDegrees,
            IMAGE_ANALYZE_TIMEOUT_MS
        )
            .ifEmpty { null }
            ?: mlKitDetector.detectFromBitmap(
                ImageProcessUtils.invertBitmap(image),
                rotationDegrees,
                IMAGE_ANALYZE_TIMEOUT_MS
            )
    }

    @Suppress("ConvertObjectToDataObject", "WeakerAccess")
    object ImageProcessUtils {
        /**
         * These working fields live on the object rather than as locals, so every call to
         * invertBitmap reuses them.
         */
        private lateinit var sPixels: IntArray
        private var width = 0
        private var height = 0
        private var invertedPixel = 0
        private var row = 0
        private var column = 0
        private var pixelIndex = 0

        /**
         * Reads every pixel as an ARGB int, replaces each colour channel c with 255 - c while
         * keeping alpha, then writes the pixels back into the same bitmap and returns it. For
         * example 0xFF102030 becomes 0xFFEFDFCF.
         */
        fun invertBitmap(bitmap: Bitmap): Bitmap {
            width = bitmap.width
            height = bitmap.height
            sPixels = IntArray(width * height)
            bitmap.getPixels(sPixels, 0, width, 0, 0, width, height)
            pixelIndex = 0
            row = 0
            while (row < height) {
                // Pixels are stored row by row with a stride of width, so row r starts at index r
                // * width.
                pixelIndex = row * width
                column = 0
                while (column < width) {
                    invertedPixel = sPixels[pixelIndex] //получаем цвет пикселя
                    val alpha = invertedPixel shr 24 and 0xff //прозрачность

                    //gets colors
                    val red = 255 - (invertedPixel shr 16 and 0xff)
                    val green = 255 - (invertedPixel shr 8 and 0xff)
                    val blue = 255 - (invertedPixel and 0xff)
                    invertedPixel = alpha shl 24 or (red shl 16) or (green shl 8) or blue //переводит цвет в int
                    sPixels[pixelIndex] = invertedPixel //устанавливает цвет пикселя
                    pixelIndex++
                    ++column
                }
                ++row
            }
            bitmap.setPixels(sPixels, 0, width, 0, 0, width, height)
            return bitmap
        }
    }

    companion object {
        private const val IMAGE_ANALYZE_TIMEOUT_MS = 3000L
    }
}
