/*
 * Decodes camera frames and bitmaps into barcodes with ZXing. decodeFrame can turn the luminance
 * plane by quarter-turns, wraps it in a PlanarYUVLuminanceSource and runs it through a pipeline of
 * single-format readers followed by an inverted Data Matrix block. decodeImage converts a Bitmap
 * to YV12 bytes and passes them to decodeFrame. The readers are created on first use and reused
 * for later frames.
 */
package ru.gardetra.sbis.barcodereader.zxing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.util.Size

import pipeline.InvertedDataMatrixBlock
import pipeline.InvertedReaderInitializer
import pipeline.LuminanceSourceInput
import pipeline.ReaderPipelineBlock

import com.google.zxing.BarcodeFormat
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Result

import ru.gardetra.sbis.barcode_decl.barcodereader.Barcode
import ru.gardetra.sbis.barcodereader.core.getYV12
import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.core.processing.FlowMode
import ru.gardetra.sbis.barcodereader.core.processing.InParallel
import ru.gardetra.sbis.barcodereader.core.processing.ProcessingPipeline
import ru.gardetra.sbis.barcodereader.view.BarcodeScannerView
import ru.gardetra.sbis.common_barcodereader.barcode_detector.BarcodeFormatHelper

import timber.log.Timber

/**
 * Реализация сканера на базе библиотеки ZXing.
 *
 * @constructor Создает экземпляр сканера.
 */
class ZXingScannerView(context: Context) : BarcodeScannerView(context) {

    override val scannerType: ScannerSettings.ScannerType
        get() = ScannerSettings.ScannerType.USE_ZXING_LIBRARY

    /**
     * Returns at most one barcode, from the pipeline's single Result. It returns an empty list
     * when the luminance source can't be built or nothing decodes. Rotation codes 1 and 3 move the
     * pixels, while every odd code swaps the reported dimensions.
     */
    override fun decodeFrame(data: ByteArray, size: Size, rotation: Int): List<Barcode> {
        val mData = data
        // Same size as the input, so the rotated plane fits; bytes past width*height stay zero.
        val imgData = ByteArray(mData.size)
        var height = size.height
        var width = size.width
        // Поправка ширины строки кадра для устройства C6000.
        if (Build.MODEL == "C6000" && width == 972) width += 4
        // Each pass turns the frame one quarter clockwise, so code 3 makes three passes, which
        // equals one anticlockwise turn.
        if (rotation == ROTATION_VALUE || rotation == 3) {
            var src = mData
            for (i in 0 until rotation) {
                for (y in 0 until height) {
                    // Pixel (x, y) goes to row x, column height-1-y of the rotated image; in a 4x2
                    // frame, pixel (0,0) lands at index 1.
                    for (x in 0 until width) imgData[x * height + height - y - 1] = src[x + y * width]
                }
                run {
                    val tmp = width // Here we are swapping
                    width = height
                    height = tmp
                }
                // The next pass reads a snapshot, so it never overwrites pixels it has not moved
                // yet.
                src = imgData.copyOf()
            }
        }
        // Повернутый кадр берется из imgData, иначе используются исходные данные.
        val frameData = if (rotation == ROTATION_VALUE || rotation == 3) imgData else mData
        // Odd codes give swapped dimensions taken from the original size, so a 640x480 frame with
        // code 1 becomes 480x640.
        val source = if (rotation != 0 && rotation != 2) Size(
            size.height,
            size.width
        ) else size
        val width1 = source.width
        val height1 = source.height
        val rect = Rect(0, 0, width1, height1)
        // Go ahead and assume it's YUV rather than die.
        var result: Result? = null
        var source1: PlanarYUVLuminanceSource? = null
        // If construction throws, the error is only logged and the method returns an empty list.
        try {
            source1 = PlanarYUVLuminanceSource(
                frameData, width1, height1, rect.left, rect.top,
                rect.width(), rect.height(), false
            )
        } catch (e: Exception) {
            Timber.d("Error building Luminance Source: %s", e.toString())
        }
        if (source1 != null) {
            // Each frame gets a new sequential pipeline: a parallel stage of all single-format
            // readers, then the inverted Data Matrix block.
            val pipeline = ProcessingPipeline<LuminanceSourceInput, Result>(
                FlowMode.SEQUENTIAL,
                InParallel<LuminanceSourceInput, Result>(*readers.map { ReaderPipelineBlock(it) }.toTypedArray()),
                InvertedDataMatrixBlock(invertedDataMatrixReader)
            )
            result = pipeline.run(LuminanceSourceInput(source1))
        }
        return result?.let { listOf(Barcode(it.text, BarcodeFormatHelper.convert(it.barcodeFormat))) }
            ?: emptyList()
    }

    override fun decodeImage(image: Bitmap, rotationDegrees: Int): List<Barcode> {
        val mData = image.getYV12()
        val frameSize = image.getSize()
        // Bitmaps always use code 1, so their data gets one clockwise quarter-turn.
        return decodeFrame(mData, frameSize, ROTATION_VALUE)
    }

    /**
     * Builds one reader per format, each limited to that format by the POSSIBLE_FORMATS hint,
     * which gives nine readers.
     */
    val readers: List<MultiFormatReader> by lazy {
        ALL_FORMATS.map {
            MultiFormatReader().apply {
                setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(it)))
            }
        }
    }

    private val invertedDataMatrixReader: MultiFormatReader by lazy(InvertedReaderInitializer)

    companion object {

        const val ROTATION_VALUE = 1

        /**
         * Список поддерживаемых форматов.
         */
        private val SUPPORTED_FORMATS = listOf(
            BarcodeFormat.EAN_13,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.QR_CODE,
            BarcodeFormat.EAN_8,
            BarcodeFormat.CODE_128,
            BarcodeFormat.PDF_417,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_EAN_EXTENSION
        )

        /**
         * Список всех поддерживаемых форматов.
         */
        val ALL_FORMATS: List<BarcodeFormat>
            get() = SUPPORTED_FORMATS
    }
}
